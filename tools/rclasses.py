#!/usr/bin/env python3
"""Writes the R classes that the code reads, from the ids that aapt2 gave the linked resources.

Usage: rclasses.py APP_R_TXT OUT_DIR SOURCE_DIR AAR_DIR...
- Each AAR's package gets an R with the resources its own R.txt lists (as the Android build does
  for a library), since its classes.jar reads them.
- Each package of the app that reads R gets one R with the resources that the app's code names
  (R.type.name anywhere in SOURCE_DIR), so that the many module R classes stay small.
"""
import os
import re
import sys

LINE = re.compile(r'^(int(?:\[\])?) (\w+) (\w+) (.*)$')


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            m = LINE.match(line.strip())
            if m:
                symbols[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return symbols


def write_r(out_dir, package, entries):
    by_type = {}
    for (rtype, name), (jtype, value) in sorted(entries.items()):
        by_type.setdefault(rtype, []).append(
            f'    public static final {jtype} {name} = {value if jtype == "int" else "{ " + value.strip("{} ") + " }"};')
    folder = os.path.join(out_dir, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for rtype, lines in sorted(by_type.items()):
            f.write(f'  public static final class {rtype} {{\n' + '\n'.join(lines) + '\n  }\n')
        f.write('}\n')


# android:lStar (API 31) is left out of the link (resources.sh), but the runtime framework has it
# and the libraries' classes read its styleable index: put it back into the styleable arrays.
L_STAR = 0x01010647


def add_l_star(app, styleable):
    if ('styleable', styleable) not in app or ('styleable', styleable + '_android_lStar') in app:
        return
    jtype, value = app[('styleable', styleable)]
    ids = [int(v, 16) for v in value.strip('{} ').split(',') if v.strip()]
    at = sum(1 for i in ids if i < L_STAR)
    ids.insert(at, L_STAR)
    app[('styleable', styleable)] = (jtype, '{ ' + ', '.join('0x%08x' % i for i in ids) + ' }')
    for (rtype, name), (itype, index) in list(app.items()):
        if rtype == 'styleable' and name.startswith(styleable + '_') and itype == 'int' and int(index) >= at:
            app[(rtype, name)] = (itype, str(int(index) + 1))
    app[('styleable', styleable + '_android_lStar')] = ('int', str(at))


def main():
    app_txt, out_dir, source_dir, aar_dirs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
    app = read_symbols(app_txt)
    for aar in aar_dirs:
        r_txt = os.path.join(aar, 'R.txt')
        if os.path.exists(r_txt):
            for rtype, name in read_symbols(r_txt):
                if rtype == 'styleable' and name.endswith('_android_lStar'):
                    add_l_star(app, name[:-len('_android_lStar')])
    for aar in aar_dirs:
        manifest, r_txt = os.path.join(aar, 'AndroidManifest.xml'), os.path.join(aar, 'R.txt')
        if not (os.path.exists(manifest) and os.path.exists(r_txt)):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest).read())
        own = {key: app[key] for key in read_symbols(r_txt) if key in app}
        if m and own:
            write_r(out_dir, m.group(1), own)

    named, packages = set(), set()
    use = re.compile(r'(?<![\w$])R\.(\w+)\s*\.\s*(\w+)')
    import_r = re.compile(r'^import ([\w.]+)\.R\b(?! ?\.)', re.M)
    full = re.compile(r'\b((?:com|androidx)\.[\w.]+)\.R\.\w+\.\w+')
    for root, _, files in os.walk(source_dir):
        for name in files:
            if not name.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(root, name), encoding='utf-8', errors='replace').read()
            uses = use.findall(text) + [tuple(u.split('.')[-2:]) for u in re.findall(r'\.R\.(\w+\.\w+)', text)]
            for alias in re.findall(r'^import [\w.]+\.R as (\w+)', text, re.M):
                uses += re.findall(r'(?<![\w$])' + alias + r'\.(\w+)\.(\w+)', text)
            # Kotlin's `import pkg.R.string`, then `string.name`
            for pkg, rtype in re.findall(r'^import ([\w.]+)\.R\.(\w+)$', text, re.M):
                packages.add(pkg)
                uses += [(rtype, n) for n in re.findall(r'(?<![\w$.])' + rtype + r'\.(\w+)', text)]
            if not uses:
                continue
            named.update(uses)
            packages.update(import_r.findall(text))
            imported = [i for i in import_r.findall(text)
                        if not re.search(r'^import ' + re.escape(i) + r'\.R as ', text, re.M)]
            packages.update(full.findall(text))
            # An R imported only under an alias leaves the bare R to the file's own package.
            if not imported:
                pkg = re.search(r'^package ([\w.]+)', text, re.M)
                if pkg:
                    packages.add(pkg.group(1))
    styleable = {k for k in app if k[0] == 'styleable' and any(k[1] == n or k[1].startswith(n + '_') for t, n in named if t == 'styleable')}
    entries = {k: app[k] for k in named if k in app}
    entries.update({k: app[k] for k in styleable})
    written = {d[len(out_dir) + 1:].replace(os.sep, '.') for d, _, fs in os.walk(out_dir) if 'R.java' in fs}
    for package in packages - written:
        if not package.startswith(('android.support', 'android.arch')):
            write_r(out_dir, package, entries)


if __name__ == '__main__':
    main()

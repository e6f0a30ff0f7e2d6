#!/usr/bin/env python3
"""Copies a Kotlin compiler plugin jar built for the embeddable compiler (IntelliJ classes shaded
to org.jetbrains.kotlin.com.intellij) so that the plain compiler, which the Maven plugin runs,
can load it: kotlin-parcelize-compiler is on Maven Central only in the shaded form.

Usage: unshade.py IN_JAR OUT_JAR  (rewrites each class file's UTF8 constants, META-INF/services)
"""
import struct
import sys
import zipfile

RENAMES = [(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'),
           (b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')]
# Sizes of the constant pool entries other than UTF8 (1), by tag; long and double take two slots.
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4,
         18: 4, 19: 2, 20: 2}


def rename(data):
    # The names are ASCII, and in (modified) UTF-8 ASCII bytes stand only for themselves.
    for old, new in RENAMES:
        data = data.replace(old, new)
    return data


def unshade_class(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from('>H', data, pos + 1)[0]
            text = rename(data[pos + 3:pos + 3 + length])
            out.append(struct.pack('>BH', 1, len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def main(in_jar, out_jar):
    with zipfile.ZipFile(in_jar) as src, \
            zipfile.ZipFile(out_jar, 'w', zipfile.ZIP_DEFLATED) as dst:
        for info in src.infolist():
            name, data = info.filename, src.read(info)
            if name.endswith('.class'):
                data = unshade_class(data)
            elif name.startswith('META-INF/services/'):
                name, data = rename(name.encode()).decode(), rename(data)
            info.filename = name
            dst.writestr(info, data)


if __name__ == '__main__':
    if len(sys.argv) != 3:
        sys.exit(__doc__)
    main(*sys.argv[1:])

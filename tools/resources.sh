#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes.jar and libs/*.jar into
# target/classes, which is on every class path. Then links the app's resources (src/main/res) with
# theirs through Debian's aapt2, compiles R for the app, for each AAR and for every package of the
# app whose code reads R (tools/rclasses.py) into target/classes, and writes the resource package
# that Robolectric reads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/res-compiled" "$T/generated-sources/r"
mkdir -p "$T/res-compiled" "$T/generated-sources/r" "$T/aars" "$T/classes"

for file in "$T"/aar-files/*.aar; do
  dir="$T/aars/$(basename "$file" .aar)"
  [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$file" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
done

links=()
for aar in "$T"/aars/*/; do
  name=$(basename "$aar")
  # The old support library (com.android.support, android.arch) repeats the AndroidX resources
  # under the same names: only its code is used.
  case "$name" in
    com.android.support.*|android.arch.*|com.android.databinding.*) continue ;;
  esac
  [ -f "$aar/AndroidManifest.xml" ] || continue
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  # android:lStar (API 31) is unknown to Debian's framework-res (API 29).
  find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i '/android:lStar/d' {} +
  "$AAPT2" compile --dir "$aar/res" -o "$T/res-compiled/$name.zip"
  links+=(-R "$T/res-compiled/$name.zip")
done

app_res=()
if [ -d src/main/res ] && [ -n "$(ls -A src/main/res)" ]; then
  "$AAPT2" compile --dir src/main/res -o "$T/res-compiled/app.zip"
  app_res=(-R "$T/res-compiled/app.zip")
fi
app_assets=()
[ -d src/main/assets ] && app_assets=(-A src/main/assets)
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --no-version-vectors "${links[@]}" "${app_res[@]}" "${app_assets[@]}" \
  --java "$T/generated-sources/r" --output-text-symbols "$T/R.txt" -o "$T/resources.ap_"
python3 tools/rclasses.py "$T/R.txt" "$T/generated-sources/r" src/main/java "$T"/aars/*/
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -nowarn -d "$T/classes" @"$T/r-sources.txt"

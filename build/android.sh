#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars onto the class path (target/classes),
# runs Debian's aapt over src/main/res and the AARs' res/ (R.java and the resource APK),
# and writes Robolectric's test_config.properties. aapt runs only when its inputs changed.
set -euo pipefail
extra=$1
root=$(pwd); t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
stamp=$( { md5sum pom.xml src/main/AndroidManifest.xml; find src/main/res src/main/assets -type f -exec md5sum {} + 2>/dev/null | sort; } | md5sum | cut -d' ' -f1)
if [ "$(cat "$t/android.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$t/aar" "$t/generated-sources/r" "$t/classes"
  mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes"
  pkgs=$extra; sargs=()
  for f in "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*'; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      sargs+=(-S "$d/res")
      pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    fi
  done
  aargs=(); [ -d src/main/assets ] && aargs=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${sargs[@]}" "${aargs[@]}" \
    -I "$fw" -J "$t/generated-sources/r" --extra-packages "$pkgs" -F "$t/resources.ap_"
  echo "$stamp" > "$t/android.stamp"
fi
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.syderen.xmb
PROPS

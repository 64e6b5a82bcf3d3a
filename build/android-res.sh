#!/usr/bin/env bash
# Android resources for the Maven build: unpacks the AARs that Maven copied to target/aar-files (classes into
# target/classes, res/ for aapt), then compiles src/main/res with every library's res through Debian's aapt into the
# R classes (target/generated-sources/r) and one resource package (target/resources.ap_), and writes the
# test_config.properties through which Robolectric reads that package and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$PWD/src/main/AndroidManifest.xml
stamp=$t/android-res.stamp

# Nothing to do when no AAR, resource or the manifest changed since the last run.
if [ -f "$stamp" ] && [ -z "$(find "$t/aar-files" src/main/res "$manifest" "$0" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
res_args=()
packages=()
for aar in "$t"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$t/classes"
  done
  # places: its res has <font> values that aapt rejects; its classes are used without them.
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [ "$name" != places ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# R classes that the project's code names for packages outside it.
packages+=(com.facebook.core com.facebook.react)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -S src/main/res "${res_args[@]}" -I "$framework" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.brarador.Agribank3g
EOF
touch "$stamp"

#!/usr/bin/env bash
# Compiles the app's res/ with the res/ of each AAR into R sources and a resources apk (Debian's
# aapt), puts the AARs' classes beside the app's, and tells Robolectric where the apk is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ]; then
    # aapt takes no <id name="x"/> in values files.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -e 's|<id name=\("[^"]*"\)\s*/>|<item type="id" name=\1/>|g' -e 's|<id name=\("[^"]*"\)>\s*</id>|<item type="id" name=\1/>|g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # androidx.viewpager's R is the first commit's own source.
  [ -n "$p" ] && [ "$p" != androidx.viewpager ] && packages+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.apk" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$T" && pwd)/resources.apk
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
PROPS

#!/usr/bin/env bash
# Makes the R classes of the app and of every library (one set of ids) and the resource apk with
# Debian's aapt, and writes Robolectric's test_config.properties that points at them.
set -euo pipefail
root=$(cd "$1" && pwd)
target="$2"
libs="$root/libs/target"
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen" "$target/test-classes/com/android/tools" "$root/src/main/assets"
args=(-S "$root/src/main/res")
for res in "$libs"/aar-res/*/res; do args+=(-S "$res"); done
# R packages the project's code imports, beside each library's own
packages=$(cat "$libs/aar-packages.txt" "$root/app/r-packages.txt" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${args[@]}" -A "$root/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"
# the jobs module as its own package: the same resources (same ids) under its own manifest
aapt package -f --auto-add-overlay --no-version-vectors \
    -M "$root/src/jianbao/AndroidManifest.xml" "${args[@]}" -A "$root/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources-jianbao.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.velmevia.kuaizhuan
PROPS

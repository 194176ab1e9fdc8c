#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that libs/pom.xml names: their classes go into this
# module's target/classes (so the app compiles and runs against them), their resources and
# manifest packages into target/aar-res for app/aapt.sh.
set -euo pipefail
target="$1"
rm -rf "$target/aar-res" "$target/aar-tmp"
mkdir -p "$target/classes" "$target/aar-res" "$target/aar-tmp"
: > "$target/aar-packages.txt"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    tmp="$target/aar-tmp/$name"
    mkdir -p "$tmp"
    unzip -q -o "$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes"
    done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
        mkdir -p "$target/aar-res/$name"
        cp -r "$tmp/res" "$target/aar-res/$name/res"
        # aapt reads <item type="id" name="x"/>, not the <id name="x"/> that aapt2 accepts
        find "$target/aar-res/$name/res" -path '*/values*/*.xml' -exec \
            sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
        # nor a format on a platform attribute that a styleable reuses, nor an @id that a layout names
        # before the view that declares it
        find "$target/aar-res/$name/res" -path '*/values*/*.xml' -exec \
            sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' {} +
        find "$target/aar-res/$name/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        grep -o ' package="[^"]*"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2 >> "$target/aar-packages.txt"
    fi
done
rm -rf "$target/aar-tmp"

#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into <target>/aars: their classes go into
# <target>/classes, and their resources are compiled with the app's by Debian's aapt into R (in
# <r dir>) and <target>/resources.ap_, the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
target=$1
r_dir=$2
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes" "$r_dir"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        # aapt 1 rejects the short form <id name="x"/>.
        for values in "$dir"/res/values*/*.xml; do
            sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' "$values"
        done
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" -A src/main/assets -J "$r_dir" -F "$target/resources.ap_"

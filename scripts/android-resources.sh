#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aars (their classes into <target>/classes), then
# builds R for the app and every AAR package, and <target>/resources.ap_ for Robolectric, with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
framework_res="${1:-/usr/share/android-framework-res/framework-res.apk}"
target="${2:-target}"
mkdir -p "$target/classes" "$target/generated-sources/r"
rm -rf "$target/aar" && mkdir -p "$target/aar"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads neither <id name="x"/> nor format= on re-declared android: attrs
    find "$dir/res" -name 'values*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/name="android:/ s# format="[^"]*"##' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
# AARs only the tests use (Robolectric's androidx.test): their classes go to <target>/test-classes
for aar in "$target"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  mkdir -p "$target/test-classes"
  unzip -p "$aar" classes.jar > "$target/aar/test.jar" && unzip -qo "$target/aar/test.jar" -d "$target/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  --custom-package com.ralmetro.sdk -J "$target/generated-sources/r" -F "$target/resources.ap_"

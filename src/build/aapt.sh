#!/usr/bin/env bash
# Makes R.java for the app's packages and every library AAR with resources, and packs the binary resources APK that
# Robolectric reads: aapt.sh <target dir> <app extra packages, colon separated> <framework apk>
set -euo pipefail
target=$1; extra=$2; framework=$3
base=$(cd "$(dirname "$0")/../.." && pwd)
args=(-S "$base/src/main/res")
for dir in "$target"/aars/*/; do
  if [ -e "$dir/.test" ]; then continue; fi
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # A package whose R class the sources hold already keeps that one.
    if [ ! -e "$base/src/main/java/${pkg//.//}/R.java" ]; then extra="$extra:$pkg"; fi
  fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/android"
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" -I "$framework" "${args[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/android/resources.ap_"

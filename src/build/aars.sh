#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aar-files/<scope>/: resources and manifests for aapt go to
# target/aars/<name>/, the classes (classes.jar and libs/*.jar) to target/classes, or target/test-classes for test scope.
set -euo pipefail
target=$1
rm -rf "$target/aars"
mkdir -p "$target/aars" "$target/classes" "$target/test-classes"
for scopedir in "$target"/aar-files/*/; do
  scope=$(basename "$scopedir")
  classes="$target/classes"
  if [ "$scope" = test ]; then classes="$target/test-classes"; fi
  for aar in "$scopedir"*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    unzip -qo "$aar" -d "$dir"
    if [ "$scope" = test ]; then touch "$dir/.test"; fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
  done
done

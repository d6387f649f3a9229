#!/bin/bash
# Unzips each AAR that Maven copied into TARGET/aar-files (and TARGET/test-aar-files) into TARGET/aars/NAME.
set -e
target=$1
for dir in aar-files test-aar-files; do
  for f in "$target/$dir"/*.aar; do
    [ -e "$f" ] || continue
    out="$target/aars/$(basename "$f" .aar)"
    [ -d "$out" ] && [ "$out" -nt "$f" ] && continue
    rm -rf "$out"; mkdir -p "$out"; unzip -q -o "$f" -d "$out"
  done
done

#!/bin/bash
# Mirrors src/main/java into TARGET/src-main as symlinks, leaving out the files named in EXCLUDED
# (whitespace-separated paths relative to src/main/java: the pom's <excluded> property).
set -e
target=$1; excluded=$2
rm -rf "$target/src-main"; mkdir -p "$target/src-main"
src=$(cd src/main/java && pwd)
declare -A skip; for f in $excluded; do skip[$f]=1; done
cd "$src"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | while read -r f; do
  [ -n "${skip[$f]}" ] && continue
  mkdir -p "$target/src-main/$(dirname "$f")"
  ln -s "$src/$f" "$target/src-main/$f"
done

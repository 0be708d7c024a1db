#!/usr/bin/env bash
# Copies src/main/java to the staging folder the compilers read, less every path or glob
# listed in excluded-sources.txt (relative to src/main/java; '#' starts a comment).
# kotlinc and javac never see a listed file.
set -euo pipefail
BASEDIR=$1
OUT=$2
LIST=${3:-$BASEDIR/excluded-sources.txt}
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
shopt -s globstar nullglob
cd "$OUT"
if [ -f "$LIST" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}
    line=$(echo "$line" | sed -e 's/[[:space:]]*$//' -e 's/^[[:space:]]*//')
    [ -n "$line" ] || continue
    # shellcheck disable=SC2086
    for f in $line; do rm -rf -- "$f"; done
  done < "$LIST"
fi
find . -type d -empty -delete
# Classes compiled from an earlier staging would let a build pass against sources no longer in
# it: drop the app's own top-level packages from the output folder (library classes stay).
CLASSES=$(dirname "$OUT")/classes
for d in "$BASEDIR"/src/main/java/*/; do d=${d%/}; rm -rf "${CLASSES:?}/${d##*/}"; done
echo "stage-sources: $(find . -type f \( -name '*.kt' -o -name '*.java' \) | wc -l) source files in the build"

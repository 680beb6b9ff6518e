#!/usr/bin/env bash
# Copies src/main/java into the build's source dir, leaving out the first-commit files listed in
# pending.txt (one path a line, relative to src/main/java) that do not compile yet.
# usage: pending.sh BASEDIR OUTDIR
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
if [ -f "$BASE/pending.txt" ]; then
  while IFS= read -r f; do [ -n "$f" ] && rm -f "$OUT/$f"; done < "$BASE/pending.txt"
fi
echo "pending.sh: $(find "$OUT" -type f | wc -l) source files, $(grep -c . "$BASE/pending.txt" 2>/dev/null || echo 0) pending"

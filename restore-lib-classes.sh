#!/usr/bin/env bash
# process-classes step of the Maven build. A first-commit class whose binary name is also a library
# class (androidx.emoji2.text.EmojiCompatInitializer$1, com.google.android.material.floatingactionbutton
# .FloatingActionButton$BaseBehavior) is compiled over the library's class file that build-res.sh
# unpacked into target/classes. This puts the library's class file back, so the real class stays in
# force at run time; the copies are dead code.
# usage: restore-lib-classes.sh BUILDDIR
set -euo pipefail
OUT=$(cd "$1" && pwd); CLASSES=$OUT/classes
cd "$CLASSES"
[ -f .aar-classes ] || exit 0
NEW=$(find . -name '*.class' -newer .aar-classes | sed 's|^\./||' | sort)
[ -n "$NEW" ] || exit 0
for j in "$OUT"/aars/*/classes.jar "$OUT"/aars/*/libs/*.jar; do
  [ -f "$j" ] || continue
  HITS=$(comm -12 <(unzip -Z1 "$j" | sort) <(echo "$NEW"))
  if [ -n "$HITS" ]; then
    unzip -qo "$j" $HITS -d "$CLASSES"
    echo "restore-lib-classes.sh: kept the library's" $HITS
  fi
done

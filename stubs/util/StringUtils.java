// Stand-in: kotlin.text.StringsKt calls with their Kotlin default arguments (case-sensitive, whole
// text) under the name util.StringUtils.
package util;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** contains(other), case-sensitive */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** lastIndexOf$default(text, string, ..., mask): the callers leave startIndex and ignoreCase at their defaults (mask 6) */
    public static int lastIndexOf(CharSequence text, String string, int defaultsMask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** lastIndexOf(char) */
    public static int lastIndexOf(String text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    /** split(delimiters) */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}

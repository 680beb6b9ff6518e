// Stand-in: kotlin.text.StringsKt under the name f5.o_2 (R8 member names).
package f5;

import java.util.List;

import kotlin.text.StringsKt;

public final class o_2 {
    /** contains(other), case-sensitive */
    public static boolean V(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** lastIndexOf$default(text, string, ..., mask): the callers leave startIndex and ignoreCase at their defaults (mask 6) */
    public static int c0(CharSequence text, String string, int defaultsMask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** lastIndexOf(char) */
    public static int d0(String text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    /** split(delimiters) */
    public static List k0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}

// Stand-in: kotlin.text.StringsKt.lastIndexOf under the name text.TextSearch (as f5.o_2.c0).
package text;

import kotlin.text.StringsKt;

public final class TextSearch {
    /** lastIndexOf$default(text, string, ..., mask): the caller leaves startIndex and ignoreCase at their defaults (mask 6) */
    public static int findIndex(CharSequence text, String string, int defaultsMask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}

// Stand-in: kotlin.text.StringsKt.contains under the name util.StringUtils.
package util;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}

// Stand-in: kotlin.text.StringsKt.contains under the name app.text.PropertyMapLiteHelperKt.
package app.text;

import kotlin.text.StringsKt;

public final class PropertyMapLiteHelperKt {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}

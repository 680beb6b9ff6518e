// Stand-in: androidx.window DividerAttributes validators (width -1 or >= 0, opaque colour) under the name embedding.Validator.
package embedding;

import android.graphics.Color;

public final class Validator {
    private Validator() {
    }

    public static void checkHeight(int width) {
        if (width != -1 && width < 0) {
            throw new IllegalArgumentException("widthDp must be greater than or equal to 0 or WIDTH_SYSTEM_DEFAULT. Got " + width);
        }
    }

    public static void checkPadding(int color) {
        if (Color.alpha(color) != 255) {
            throw new IllegalArgumentException("Divider color must be opaque. Got: " + Integer.toHexString(color));
        }
    }
}

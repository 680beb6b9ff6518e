// Stand-in: androidx.window DividerAttributes validators (width -1 or >= 0, opaque colour) under the name embedding.DividerChecks.
package embedding;

import android.graphics.Color;

public final class DividerChecks {
    private DividerChecks() {
    }

    public static void checkWidth(int width) {
        if (width != -1 && width < 0) {
            throw new IllegalArgumentException("widthDp must be greater than or equal to 0 or WIDTH_SYSTEM_DEFAULT. Got " + width);
        }
    }

    public static void checkColor(int color) {
        if (Color.alpha(color) != 255) {
            throw new IllegalArgumentException("Divider color must be opaque. Got: " + Integer.toHexString(color));
        }
    }
}

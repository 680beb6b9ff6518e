// Stand-in: Material ViewUtils.parseTintMode under the name graphics.TintModes.
package graphics;

import android.graphics.PorterDuff;

import com.google.android.material.internal.ViewUtils;

public final class TintModes {
    private TintModes() {
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return ViewUtils.parseTintMode(value, defaultMode);
    }
}

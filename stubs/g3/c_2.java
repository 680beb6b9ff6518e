// Stand-in: com.google.android.material.color.MaterialColors under the name g3.c_2.
package g3;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class c_2 {
    private c_2() {
    }

    /** = MaterialColors.getColor(View, attr). */
    public static int u(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    /** = MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha). */
    public static int G(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}

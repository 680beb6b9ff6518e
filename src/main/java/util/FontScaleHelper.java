/*
 * Rescales a TextView's pixel text size so that the system font scale counts for at most 1.2.
 * applyFontScale and applyTo both lead to attach.
 */
package util;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Keeps a TextView's text at its unscaled size times the system font scale, the scale capped at 1.2.
 */
public final class FontScaleHelper {
    public final int kind;
    public float fontScale;
    public float baseTextSize;

    public FontScaleHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Takes the view's current size, already scaled by the system, back to the unscaled base and
     * applies the capped scale.
     */
    public void attach(TextView textView) {
        float systemScale = textView.getResources().getConfiguration().fontScale;
        // Worked example: 36px at system scale 1.5 gives a base of 24 and a capped scale of 1.2,
        // so the view is set to 28.8px.
        baseTextSize = textView.getTextSize() / systemScale;
        fontScale = Math.min(systemScale, 1.2F);
        // At a system scale of 1.2 or less the size comes out unchanged, because the scale divides
        // out and multiplies back in.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * fontScale);
    }

    /** A missing view is skipped. */
    public void applyTo(TextView textView) {
        if (textView != null) {
            attach(textView);
        }
    }

    public void applyFontScale(TextView textView) {
        applyTo(textView);
    }
}

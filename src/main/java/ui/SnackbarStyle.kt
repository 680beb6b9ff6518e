/*
 * Styling helpers for a snackbar: text sizing with a capped font scale, and a bottom-centred
 * gravity.
 */
package ui

import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

/**
 * Text and window placement of the overlay snackbar.
 */
object SnackbarStyle {
    /**
     * Sets the text size from a dimension, with the system font scale capped at 1.2.
     */
    fun applyDimen(dimenId: Int, kind: Int, textView: TextView) {
        val resources = textView.resources
        val fontScale = resources.configuration.fontScale
        // A dimension in sp already includes the font scale. Dividing it out and multiplying by
        // the capped scale turns 30px at scale 1.5 into 30 / 1.5 * 1.2 = 24px, and leaves any
        // scale up to 1.2 unchanged.
        val size = resources.getDimension(dimenId) / fontScale * Math.min(fontScale, 1.2f)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun getGravity(): Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
}

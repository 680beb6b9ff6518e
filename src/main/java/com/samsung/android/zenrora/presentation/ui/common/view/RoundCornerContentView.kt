/*
 * Builds a rounded row with a main and a detail text by inflating a fixed layout into this
 * LinearLayout. The content text, detail text and detail colour are applied from XML once, at
 * construction. Afterwards setSummeryText can replace the detail text, and callers can change the
 * exposed text views and container directly.
 */
package com.samsung.android.zenrora.presentation.ui.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.samsung.android.zenrora.R
import app.injection.StyleableIds

/**
 * Custom view for button with sub info text.
 */
class RoundCornerContentView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    val mainInfoText: TextView
    val subInfoText: TextView
    val container: RelativeLayout
    /**
     * Constructor.
     */
    init {
        // Inflating with this as root attaches the layout and returns this, so view.findViewById
        // and findViewById search the same tree.
        val view =
            inflate(context, R.layout.adaptive_sleep_round_corner_button, this)
        mainInfoText = view.findViewById(R.id.preference_content)
        subInfoText = view.findViewById(R.id.preference_detail)
        container = findViewById(R.id.preference_item)
        if (attrs != null) {
            val attributes = context.theme
                .obtainStyledAttributes(
                    attrs,
                    StyleableIds.roundCornerButtonAttrs, 0, 0
                )
            for (i in 0 until attributes.indexCount) {
                val attr = attributes.getIndex(i)
                if (attr == R.styleable.StyledRoundCornerButtonView_content) {
                    mainInfoText.text = attributes.getString(attr)
                } else if (attr == R.styleable.StyledRoundCornerButtonView_detail) {
                    subInfoText.text = attributes.getString(attr)
                } else if (attr == R
                        .styleable.StyledRoundCornerButtonView_detailTextColor) {
                    // The about_version_color fallback applies only when a present attribute
                    // cannot be resolved as a colour; when the attribute is omitted, this branch
                    // never runs and the layout's own colour stays.
                    subInfoText.setTextColor(
                        attributes.getColor(
                            attr, context.getColor(
                                R.color.about_version_color
                            )
                        )
                    )
                }
            }
            // Recycled after all reads, as TypedArray requires.
            attributes.recycle()
        }
    }
    /**
     * setter for subInfoText.
     */
    fun setSummeryText(subText: String) {
        // Empty text is ignored, so this method cannot clear the detail: whatever was there, such
        // as the XML detail value, stays.
        if (!TextUtils.isEmpty(subText)) {
            subInfoText.text = subText
        }
    }
}

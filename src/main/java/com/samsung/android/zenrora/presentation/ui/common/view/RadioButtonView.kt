/*
 * Builds a radio-button row with a main and a detail text by inflating a fixed layout into this
 * RelativeLayout and exposing the radio button and both text views as properties. XML attributes
 * are read only once, during construction, to set the two texts and the top divider's visibility;
 * after that, callers change the views directly through the properties.
 */
package com.samsung.android.zenrora.presentation.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.samsung.android.zenrora.R
import app.injection.StyleableIds

/**
 * Custom view for Radio button with sub info text.
 */
class RadioButtonView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    /**
     * Getter for radioButton.
     */
    val radioButton: RadioButton
    val mainInfoText: TextView
    val subInfoText: TextView
    /**
     * Constructor.
     */
    init {
        // Clears any existing children so the inflated layout is the only content. Inflating with
        // this as root attaches the layout directly, so findViewById on this works right after.
        removeAllViews()
        LayoutInflater.from(context)
            .inflate(R.layout.adaptive_sleep_radio_button, this)
        val divider: View = findViewById(R.id.div_top)
        radioButton = findViewById(R.id.preference_widget_radiobutton)
        mainInfoText = findViewById(R.id.preference_content)
        subInfoText = findViewById(R.id.preference_detail)
        val container: RelativeLayout = findViewById(R.id.radio_button_view)
        if (attrs != null) {
            val attributes = context.theme
                .obtainStyledAttributes(
                    attrs,
                    StyleableIds.radioButtonAttrs, 0, 0
                )
            // Visits only the attributes actually set in XML, so an omitted attribute leaves that
            // view as the layout declares it.
            for (i in 0 until attributes.indexCount) {
                val attr = attributes.getIndex(i)
                if (attr == R.styleable.StyledRadioButton_content) {
                    mainInfoText.text = attributes.getString(attr)
                } else if (attr == R.styleable.StyledRadioButton_detail) {
                    subInfoText.text = attributes.getString(attr)
                } else if (attr == R.styleable.StyledRadioButton_hasDivider) {
                    // Because only present attributes reach this loop, the true default rarely
                    // matters; leaving hasDivider out keeps the divider's layout-defined
                    // visibility.
                    val visibility = if (attributes
                            .getBoolean(attr, true)) VISIBLE else GONE
                    divider.visibility = visibility
                }
            }
            // The TypedArray must be recycled once read, and every read above happens before this.
            attributes.recycle()
        }
    }
}

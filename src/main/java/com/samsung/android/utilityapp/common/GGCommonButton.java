/*
 * Button whose text follows the system font scale but never passes 1.2 times its base size; its
 * FontScaleHelper is attached once inflation finishes and resizes the text on configuration
 * changes.
 */
package com.samsung.android.utilityapp.common;

import util.FontScaleHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

public class GGCommonButton extends AppCompatButton {
    public final FontScaleHelper fontScaler = new FontScaleHelper(0);

    public GGCommonButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        FontScaleHelper helper = this.fontScaler;
        if (configuration != null) {
            float fontScale = configuration.fontScale;
            // Only a changed scale resizes the text. The stored value is the capped one, so a
            // repeated scale of 1.5 still differs from the stored 1.2 and reapplies the same size.
            if (fontScale != helper.fontScale) {
                helper.fontScale = fontScale;
                // The button text never grows past 1.2x
                if (fontScale > 1.2F) {
                    helper.fontScale = 1.2F;
                }
                // Size in pixels: e.g. a 40 px base at scale 1.5 gives 40 * 1.2 = 48 px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.baseTextSize * helper.fontScale);
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.fontScaler.attach(this);
    }
}

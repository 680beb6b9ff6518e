// Stand-in: Samsung One UI Material SeslExpandableContainer (j = expanded, a = apply it) under the same name; a plain FrameLayout here.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SeslExpandableContainer extends FrameLayout {
    public boolean j;

    public SeslExpandableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
    }
}

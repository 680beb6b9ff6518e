// Stand-in: Samsung's SESL Material expandable container (a FrameLayout). Field j is the expanded state;
// a() applies it: collapsed shows only the first child, expanded shows them all.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SeslExpandableContainer extends FrameLayout {
    public boolean j;

    public SeslExpandableContainer(Context context) {
        super(context);
    }

    public SeslExpandableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        for (int n = 1; n < getChildCount(); n++) getChildAt(n).setVisibility(j ? View.VISIBLE : View.GONE);
    }
}

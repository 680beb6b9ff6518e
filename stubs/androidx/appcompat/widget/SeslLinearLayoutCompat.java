// Stand-in: Samsung's SESL fork of androidx.appcompat.widget.LinearLayoutCompat (behaves as LinearLayoutCompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SeslLinearLayoutCompat extends LinearLayoutCompat {
    public SeslLinearLayoutCompat(Context context) {
        super(context);
    }

    public SeslLinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeslLinearLayoutCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** SESL: switches the rounded-corner look for the multi-pane (split) layout; no look to switch here. */
    public void setMultiPaneMode(boolean multiPane) {
    }
}

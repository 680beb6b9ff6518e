// Stand-in: Samsung's SESL fork of androidx.recyclerview.widget.LinearLayoutManager with the obfuscated members the copy
// in this package overrides: D0 = calculateExtraLayoutSpace, V/X = accessibility node info, i0 = performAccessibilityAction,
// n0 = requestChildRectangleOnScreen, p0 = scroll by. Where the AndroidX method takes the same arguments it is handed on;
// the others (with the fork's own Recycler type) do nothing.
package app.viewpager;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SeslLinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    public SeslLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void D0(RecyclerView.State state, int[] extraLayoutSpace) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace);
    }

    public void V(RecyclerView.Recycler recycler, RecyclerView.State state, AccessibilityNodeInfoCompat info) {
    }

    public void X(RecyclerView.Recycler recycler, RecyclerView.State state, View host, AccessibilityNodeInfoCompat info) {
    }

    public boolean i0(RecyclerView.Recycler recycler, RecyclerView.State state, int action, Bundle args) {
        return false;
    }

    public boolean n0(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }

    public int p0(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return 0;
    }
}

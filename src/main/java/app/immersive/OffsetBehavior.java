/*
 * Lays a child out through the parent, then shifts it by the vertical offset kept in a
 * ViewOffsetHelper, so the offset is reapplied after every layout pass.
 */
package app.immersive;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends CoordinatorLayout.Behavior<View> {

	public ViewOffsetHelper viewOffset;
	/**
	 * Holds an offset for the next layout; onLayoutChild applies it once and resets it to 0, so 0
	 * means nothing is pending.
	 */
	public int pendingOffset = 0;

	public OffsetBehavior() {
	}

	public OffsetBehavior(int i) {
	}

	@Override
	public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		// The parent lays the child out first, and its new top and left become the baseline from
		// which the stored offset is applied again.
		layoutChild(parent, child, layoutDirection);
		if (viewOffset == null) {
			viewOffset = new ViewOffsetHelper(child);
		}
		ViewOffsetHelper viewOffsetHelper = viewOffset;
		View view = viewOffsetHelper.view;
		viewOffsetHelper.layoutTop = view.getTop();
		viewOffsetHelper.layoutLeft = view.getLeft();
		viewOffset.applyOffsets();
		int offset = pendingOffset;
		if (offset != 0) {
			viewOffset.setOffset(offset);
			pendingOffset = 0;
		}
		return true;
	}

	/**
	 * Returns 0 until the first layout creates the helper.
	 */
	public final int getTopOffset() {
		ViewOffsetHelper helper = viewOffset;
		return helper != null ? helper.offset : 0;
	}

	public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		parent.onLayoutChild(child, layoutDirection);
	}
}

/*
 * Keeps a view shifted vertically from its laid-out position by offset, and always resets any
 * horizontal shift to zero.
 */
package app.immersive;

import android.view.View;

public final class ViewOffsetHelper {
	public final View view;
	public int offset;
	public int layoutLeft;
	public int layoutTop;

	public ViewOffsetHelper(View view) {
		this.view = view;
	}

	public final void applyOffsets(){
		View view = this.view;
		int offset = this.offset;
		// dy puts the top at layoutTop plus offset: with layoutTop 100, offset 20 and a current
		// top of 110, dy is 10 and the top becomes 120. The left is moved back to layoutLeft.
		int dy = offset - (view.getTop() - layoutTop);
		view.offsetTopAndBottom(dy);
		view.offsetLeftAndRight(0 - (view.getLeft() - layoutLeft));
	}

	/**
	 * Moves the view and returns true only when the offset changes.
	 */
	public final boolean setOffset(int offset) {
		if (this.offset != offset) {
			this.offset = offset;
			applyOffsets();
			return true;
		}
		return false;
	}
}

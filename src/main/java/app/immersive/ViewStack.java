/*
 * A stack of views in which pushing hides the current top and popping makes the new top visible
 * again. The contains, indexOf, lastIndexOf and remove overrides answer false or -1 for a non-View
 * argument without searching. push casts its argument to View.
 */
package app.immersive;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.Stack;

public final class ViewStack extends Stack {

	@Override
	public final boolean contains(Object element) {
		if (element != null && !(element instanceof View)) {
			return false;
		}
		return super.contains((View) element);
	}

	@Override
	public final int indexOf(Object element) {
		if (element != null && !(element instanceof View)) {
			return -1;
		}
		return super.indexOf((View) element);
	}

	public final View pushView(View item) {
		Intrinsics.checkNotNullParameter(item, "item");
		// The view being covered is hidden; the pushed view's own visibility is left as it is.
		if (super.size() > 0) {
			View peek = (View) peek();
			Intrinsics.checkNotNull(peek);
			peek.setVisibility(View.GONE);
		}
		Object result = super.push(item);
		Intrinsics.checkNotNullExpressionValue(result, "super.push(item)");
		return (View) result;
	}

	@Override
	public final int lastIndexOf(Object element) {
		if (element != null && !(element instanceof View)) {
			return -1;
		}
		return super.lastIndexOf((View) element);
	}
	@Override
	public final Object pop() {
		View result;
		synchronized (this) {
			// super.pop throws EmptyStackException on an empty stack; otherwise the view now on
			// top becomes visible again.
			result = (View) super.pop();
			if (super.size() > 0) {
				View parent = (View) peek();
				parent.setVisibility(View.VISIBLE);
			}
			Intrinsics.checkNotNullExpressionValue(result, "result");
		}
		return result;
	}

	@Override
	public final Object push(Object obj) {
		return pushView((View) obj);
	}

	@Override
	public final boolean remove(Object element) {
		if (element != null && !(element instanceof View)) {
			return false;
		}
		return super.remove((View) element);
	}
}

/*
 * Binding with no view fields of its own, because it extends EmptyBinding; its only state is a
 * pending-rebind flag. invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * hasPendingBindings tests the flag for nonzero, and executeBindings resets it to 0. Each access
 * holds this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.R;

public final class ExpandedBindingImpl extends EmptyBinding {

  /**
   * Maps thirteen view ids (app bar, toolbar, panes, buttons, dividers and frames) to indexes 1
   * through 13. It is filled once, in the static block.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id._app_bar_layout, 1);
    sViewsWithIds.put(R.id._pane_button_2, 2);
    sViewsWithIds.put(R.id._card_view, 3);
    sViewsWithIds.put(R.id._bottom_pane, 4);
    sViewsWithIds.put(R.id._pane_button_1, 5);
    sViewsWithIds.put(R.id._button_3, 6);
    sViewsWithIds.put(R.id._toolbar, 7);
    sViewsWithIds.put(R.id._divider_2, 8);
    sViewsWithIds.put(R.id._divider_1, 9);
    sViewsWithIds.put(R.id._divider_3, 10);
    sViewsWithIds.put(R.id._expanded_background, 11);
    sViewsWithIds.put(R.id._navigation_bar, 12);
    sViewsWithIds.put(R.id._expanded_pane_frame, 13);
  }

  public long dirtyFlags;

  /**
   * Unlike the impls that hardcode 0, this one takes the local field count from the caller.
   */
  public ExpandedBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  // True while a rebind is pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // Clears the pending-binding flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

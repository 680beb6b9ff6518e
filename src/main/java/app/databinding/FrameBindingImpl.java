/*
 * Binding with no view fields whose only state is a pending-rebind flag guarded by this object's
 * monitor. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.R;

public final class FrameBindingImpl extends EmptyBinding {

  /**
   * Maps three ids (overlay, app bar frame, pane frame) to indexes 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id._overlay, 1);
    sViewsWithIds.put(R.id._appbar_frame, 2);
    sViewsWithIds.put(R.id._pane_frame, 3);
  }

  public long dirtyFlags;

  public FrameBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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

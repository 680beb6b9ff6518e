/*
 * Concrete binding, with no abstract base, holding the one LinearLayout of its layout plus a
 * pending-rebind flag. invalidateAll sets dirtyFlags to 1 and schedules a rebind,
 * hasPendingBindings tests it, and executeBindings resets it to 0. Each step holds this object's
 * lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearContainerBinding extends ViewDataBinding {
  public long dirtyFlags;

  public final LinearLayout container;

  public LinearContainerBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container) {
    // Registers no observable local fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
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

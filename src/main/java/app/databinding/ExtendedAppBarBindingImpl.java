/*
 * Binding for the extended app bar whose only state is a dirty-flag word. invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.R;

public final class ExtendedAppBarBindingImpl extends ExtendedAppBarBinding {

  /**
   * Two ids mapped to indexes 1 and 2; a repeated id would keep only the last index put.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id._collapsing_toolbar_layout, 1);
    sViewsWithIds.put(R.id._toolbar, 2);
  }

  /**
   * Guarded by this object's monitor in every access here, since a long write is not atomic
   * without a lock.
   */
  public long dirtyFlags;

  public ExtendedAppBarBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
    super(bindingComponent, root, appBar, collapsingToolbar, toolbar);
  }

  // True while a rebind is pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the lock, but the answer can be out of date as soon as the lock is
      // released.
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
    // Runs outside the monitor, so the rebind machinery never runs while this lock is held.
    requestRebind();
  }

  // Clears the pending-binding flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}

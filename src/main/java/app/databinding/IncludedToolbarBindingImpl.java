/*
 * Binding for a layout that embeds extended_app_bar_layout; it couples its rebind cycle to that
 * child, contentBinding. invalidateAll marks this binding dirty, then invalidates the child, then
 * schedules a rebind. hasPendingBindings is true if either binding is dirty. executeBindings
 * clears this flag and drives the child through its own execution, so one pass settles both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class IncludedToolbarBindingImpl extends WrappedToolbarBinding {

  @SuppressWarnings("UnusedDeclaration")
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Reserves four binding slots. Slot 1's entry records a single include of
    // extended_app_bar_layout, placed at slot 2; sViewsWithIds below gives _title slot 3.
    sIncludes = new IncludedLayouts(4);
    ((String[][]) sIncludes.layouts)[1] = new String[] {"extended_app_bar_layout"};
    ((int[][]) sIncludes.indexes)[1] = new int[] {2};
    ((int[][]) sIncludes.layoutIds)[1] = new int[] {R.layout.extended_app_bar_layout};
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id._title, 3);
  }

  public long dirtyFlags;

  public IncludedToolbarBindingImpl(DataBindingComponent bindingComponent, View root, ExtendedAppBarBinding contentBinding) {
    super(bindingComponent, root, contentBinding);
  }

  // Invalidates this binding and the included one.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2; hasPendingBindings only tests for nonzero.
      dirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind, so its work is already marked when this
    // binding's rebind runs.
    contentBinding.invalidateAll();
    requestRebind();
  }

  // Also pending while the included binding is.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The child is queried outside this object's lock, so the two bindings' monitors are never
    // held together here.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Clears the flags and runs the included binding's pending work.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    contentBinding.executeBindingsInternal();
  }
}

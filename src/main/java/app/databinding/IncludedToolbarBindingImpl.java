package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b_2;

import app.R;
import binding.LayoutIncludes;

public final class IncludedToolbarBindingImpl extends WrappedToolbarBinding {

  @SuppressWarnings("UnusedDeclaration")
  public static final LayoutIncludes sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Name, index 2 and layout id sit at slot 1 of three parallel arrays and must stay aligned.
    sIncludes = new LayoutIncludes(4);
    ((String[][]) sIncludes.layoutNames)[1] = new String[] {"extended_app_bar_layout"};
    ((int[][]) sIncludes.indexes)[1] = new int[] {2};
    ((int[][]) sIncludes.layoutIds)[1] = new int[] {R.layout.extended_app_bar_layout};
    // Index 2 is taken by the include, so the title uses 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id._title, 3);
  }

  public long dirtyFlags;

  public IncludedToolbarBindingImpl(b_2 bindingComponent, View root, AppBarBinding2 contentBinding) {
    super(bindingComponent, root, contentBinding);
  }

  // Invalidates this binding and the included one.
  @Override
  public final void a0() {
    synchronized(this) {
      // Bit 0x2; Y only tests for nonzero.
      dirtyFlags = 0x2L;
    }
    // Runs after the lock is released, so the two monitors are never nested here.
    contentBinding.a0();
    d0();
  }

  // Also pending while the included binding is.
  @Override
  public final boolean Y() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.Y()) {
      return true;
    }
    return false;
  }

  // Clears the flags and runs the included binding's pending work.
  @Override
  public final void V() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    contentBinding.W();
  }
}

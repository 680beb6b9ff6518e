package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.R;

public final class ToolbarButtonsAltBindingImpl extends ToolbarButtonsAltBinding {

  /**
   * Identical to the ToolbarButtonsBindingImpl table, indexes 1 to 7; a repeated id would keep
   * only the last index put.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id._appbar, 1);
    sViewsWithIds.put(R.id._collapsing_toolbar, 2);
    sViewsWithIds.put(R.id._toolbar, 3);
    sViewsWithIds.put(R.id._title, 4);
    sViewsWithIds.put(R.id._button_2, 5);
    sViewsWithIds.put(R.id._button_1, 6);
    sViewsWithIds.put(R.id._content_layout, 7);
  }

  /**
   * Accessed only inside synchronized(this) in this class; without the lock a long write is not
   * atomic and hasPendingBindings could see half of it.
   */
  public long dirtyFlags;

  public ToolbarButtonsAltBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
      Button firstButton, LinearLayout contentLayout, Button secondButton,
      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
    super(bindingComponent, root, appBar, firstButton, contentLayout, secondButton,
        collapsingToolbar, toolbar);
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
    // Runs after the lock is released.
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

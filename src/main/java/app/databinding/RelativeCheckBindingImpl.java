/*
 * Concrete binding for those four views whose only state is dirtyFlags, a pending-rebind flag read
 * and written under this object's monitor. invalidateAll stores 1 and asks ViewDataBinding to
 * schedule a rebind. executeBindings stores 0 without updating any view. hasPendingBindings
 * reports whether the stored value is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

public final class RelativeCheckBindingImpl extends RelativeCheckBinding {

  /**
   * Maps four view ids to indexes 1 to 4; it is filled once, at class load.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id._header_layout, 1);
    sViewsWithIds.put(R.id._header_check_box, 2);
    sViewsWithIds.put(R.id._body_layout, 3);
    sViewsWithIds.put(R.id._body_title_text, 4);
  }

  public long dirtyFlags;

  public RelativeCheckBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout headerLayout,
      CheckBox checkBox, RelativeLayout bodyLayout, TextView titleText) {
    super(bindingComponent, root, headerLayout, checkBox, bodyLayout, titleText);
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
    // requestRebind runs after the synchronized block ends, so the monitor is not held while a
    // rebind is scheduled.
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

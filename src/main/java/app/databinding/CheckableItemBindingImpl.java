/*
 * Concrete binding for the seven-view row whose only state is a pending-rebind flag. invalidateAll
 * stores 1 in dirtyFlags and then schedules a rebind. hasPendingBindings reports whether the flag
 * is nonzero. executeBindings stores 0 and sets no view property. Within this class, every read
 * and write of the flag holds this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

public final class CheckableItemBindingImpl extends CheckableItemBinding {

  /**
   * Maps six view resource ids to the distinct indexes 1 through 6. It is filled once, when the
   * class loads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id._root_layout, 1);
    sViewsWithIds.put(R.id._icon_image, 2);
    sViewsWithIds.put(R.id._title_text, 3);
    sViewsWithIds.put(R.id._subtitle_text, 4);
    sViewsWithIds.put(R.id._check_box, 5);
    sViewsWithIds.put(R.id._button, 6);
  }

  /**
   * Guarding the flag with synchronized(this) makes writes of this 64-bit value atomic and visible
   * to other threads. Example: after invalidateAll the flag is 1 and hasPendingBindings returns
   * true until executeBindings stores 0.
   */
  public long dirtyFlags;

  public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText,
      Button actionButton, View divider, CheckBox checkBox, ImageView iconImage,
      RelativeLayout rootLayout, TextView subtitleText) {
    super(bindingComponent, root, titleText, actionButton, divider, checkBox, iconImage,
        rootLayout, subtitleText);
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

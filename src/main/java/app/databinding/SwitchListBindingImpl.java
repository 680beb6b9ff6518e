/*
 * Concrete binding for the switch list whose only state is a pending-rebind flag. invalidateAll
 * sets dirtyFlags to 1 and then schedules a rebind, hasPendingBindings tests it, and
 * executeBindings resets it to 0 without touching the list or switch. Every access here holds this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public final class SwitchListBindingImpl extends SwitchListBinding {

  /**
   * Maps seven view ids to indexes 1 through 7; it is filled once, when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id._title_layout, 1);
    sViewsWithIds.put(R.id._subtitle_text, 2);
    sViewsWithIds.put(R.id._switch_list, 3);
    sViewsWithIds.put(R.id._right_layout, 4);
    sViewsWithIds.put(R.id._switch_title_text, 5);
    sViewsWithIds.put(R.id._left_layout, 6);
    sViewsWithIds.put(R.id._switch_view, 7);
  }

  /**
   * Example: invalidateAll makes this 1, so hasPendingBindings returns true; executeBindings makes
   * it 0 and the method returns false.
   */
  public long dirtyFlags;

  public SwitchListBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText,
      LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView recyclerView,
      SwitchCompat switchView) {
    super(bindingComponent, root, titleText, leftLayout, rightLayout, recyclerView, switchView);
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

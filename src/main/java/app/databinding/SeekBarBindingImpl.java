/*
 * Concrete seek bar binding whose only state is a pending-rebind flag; it never writes to the seek
 * bar or its label. invalidateAll sets dirtyFlags to 1 and then requests a rebind.
 * hasPendingBindings reports a nonzero flag, and executeBindings resets it to 0. Each of these
 * touches the flag only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.databinding.DataBindingComponent;

import app.R;

public final class SeekBarBindingImpl extends SeekBarBinding {

  /**
   * Maps twelve view ids to indexes 1 through 12. That is more entries than the five views the
   * constructor receives.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seekbar_root_layout, 1);
    sViewsWithIds.put(R.id._seek_header_layout, 2);
    sViewsWithIds.put(R.id._stepper_layout, 3);
    sViewsWithIds.put(R.id._title_frame, 4);
    sViewsWithIds.put(R.id._seek_subtitle_text, 5);
    sViewsWithIds.put(R.id._seek_title_text, 6);
    sViewsWithIds.put(R.id.seekbar_list, 7);
    sViewsWithIds.put(R.id._seek_button, 8);
    sViewsWithIds.put(R.id._seek_left_layout, 9);
    sViewsWithIds.put(R.id._seekbar, 10);
    sViewsWithIds.put(R.id._seek_right_layout, 11);
    sViewsWithIds.put(R.id._seek_label_text, 12);
  }

  /**
   * 0 means nothing is pending; the only other value stored here is 1.
   */
  public long dirtyFlags;

  public SeekBarBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
      SeslSeekBar seekBar, TextView labelText, LinearLayout leftLayout, LinearLayout rightLayout) {
    super(bindingComponent, root, rootLayout, seekBar, labelText, leftLayout, rightLayout);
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
    // The flag is set before the rebind is requested, so a check made once scheduling starts
    // already sees 1.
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

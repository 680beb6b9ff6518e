/*
 * Holds final references to a title TextView, two LinearLayouts, a RecyclerView and a
 * SwitchCompat. The constructor sets each one once and registers no observable local fields; a
 * subclass supplies the rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RecyclerView recyclerView;

  public final SwitchCompat switchView;

  public SwitchListBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView
      recyclerView, SwitchCompat switchView) {
    // 0 local fields: no observable is tracked.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
  }
}

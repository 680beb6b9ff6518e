/*
 * Holds four final view references: two RelativeLayouts, a CheckBox and a TextView. The
 * constructor sets each one once, and a subclass supplies the rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeCheckBinding extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final CheckBox checkBox;

  public final RelativeLayout bodyLayout;

  public final TextView titleText;

  public RelativeCheckBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout headerLayout, CheckBox checkBox, RelativeLayout bodyLayout, TextView
      titleText) {
    // Passes 0 observable local fields.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.checkBox = checkBox;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
  }
}

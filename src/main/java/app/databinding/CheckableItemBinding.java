/*
 * Holds final references to seven views: two TextViews, a Button, a plain View, a CheckBox, an
 * ImageView and a RelativeLayout. The constructor sets each reference once. A subclass supplies
 * the rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button actionButton;

  public final View divider;

  public final CheckBox checkBox;

  public final ImageView iconImage;

  public final RelativeLayout rootLayout;

  public final TextView subtitleText;

  public CheckableItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, Button actionButton, View divider, CheckBox checkBox, ImageView iconImage,
      RelativeLayout rootLayout, TextView subtitleText) {
    // Passes 0 as the local field count, so this binding registers no observable fields for change
    // notifications.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.divider = divider;
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
  }
}

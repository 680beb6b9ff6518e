/*
 * Holds typed references to an icon row's container, title, icon and subtitle views. The
 * constructor stores them unchanged and passes 0 as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Type of the five permission rows in PermissionListBinding. PermissionListBindingImpl polls and
 * resets these through hasPendingBindings, invalidateAll and executeBindingsInternal.
 */
public abstract class IconRowBinding extends ViewDataBinding {
    public final LinearLayout rowLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextViews, so swapping those two arguments would still
     * compile but bind each field to the wrong view.
     */
    public IconRowBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rowLayout, TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.e_2;

/**
 * Type of the five permission rows in PermissionListBinding. PermissionListBindingImpl polls and
 * resets these through Y, a0 and W.
 */
public abstract class IconRowBinding extends e_2 {
    public final LinearLayout rowLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    public IconRowBinding(b_2 _bindingComponent, View _root, LinearLayout rowLayout, TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}

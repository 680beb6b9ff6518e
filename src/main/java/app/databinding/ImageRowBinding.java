/*
 * Holds typed references to an image row's divider, icon, container and label, so callers reach
 * them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Like CheckBoxRowBinding without the checkbox: divider is a plain View, rowLayout a
 * RelativeLayout.
 */
public abstract class ImageRowBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView iconImage;
    public final RelativeLayout rowLayout;
    public final TextView labelText;

    /**
     * Stores each view as given and passes 0 as the local field count to ViewDataBinding.
     */
    public ImageRowBinding(DataBindingComponent _bindingComponent, View _root, View divider, ImageView iconImage, RelativeLayout rowLayout, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
    }
}

/*
 * Holds typed references to the views of a checkbox row, so callers can reach them without view
 * lookups. The Impl subclass adds the rebind bookkeeping, and the constructor only stores what it
 * is given.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * divider is a plain View while rowLayout is a RelativeLayout. All five fields are final and set
 * once.
 */
public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public final View divider;
    public final CheckBox checkBox;
    public final ImageView iconImage;
    public final RelativeLayout rowLayout;
    public final TextView labelText;

    /**
     * Passes 0 as the local field count to ViewDataBinding. No argument is checked, so a null view
     * is stored as is and fails only when a caller uses it.
     */
    public CheckBoxRowBinding(DataBindingComponent _bindingComponent, View _root, View divider, CheckBox checkBox, ImageView iconImage, RelativeLayout rowLayout, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
    }
}

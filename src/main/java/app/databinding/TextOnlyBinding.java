/*
 * Holds a typed reference to a single label view. The constructor stores it and passes 0 as the
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public final TextView labelText;

    public TextOnlyBinding(DataBindingComponent _bindingComponent, View _root, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }
}

/*
 * Holds typed references to a radio row's container, radio button and label. The constructor
 * stores them as given and passes 0 as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioRowBinding extends ViewDataBinding {
    public final RelativeLayout rowLayout;
    public final RadioButton radioButton;
    public final TextView labelText;

    /**
     * No argument is checked, so a null view is stored and fails only when a caller uses it.
     */
    public RadioRowBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout rowLayout, RadioButton radioButton, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.rowLayout = rowLayout;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }
}

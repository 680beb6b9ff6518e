package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.e_2;

/**
 * Exposes a single label as a final field.
 */
public abstract class TextOnlyBinding extends e_2 {
    public final TextView labelText;

    public TextOnlyBinding(b_2 _bindingComponent, View _root, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }
}

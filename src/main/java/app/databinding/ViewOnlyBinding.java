package app.databinding;

import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.e_2;

/**
 * Exposes only rootView as a field.
 */
public abstract class ViewOnlyBinding extends e_2 {
    public final View rootView;

    public ViewOnlyBinding(b_2 _bindingComponent, View _root, View rootView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }
}

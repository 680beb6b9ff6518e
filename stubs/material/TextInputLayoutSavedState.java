// Stand-in: Material TextInputLayout.SavedState (package-private in Material) under the name material.TextInputLayoutSavedState.
package material;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class TextInputLayoutSavedState extends AbsSavedState {
    public TextInputLayoutSavedState(Parcel parcel, ClassLoader loader) {
        // Unlike Material, reads nothing past the superclass.
        super(parcel, loader);
    }
}

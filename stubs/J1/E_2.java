// Stand-in: Material TextInputLayout.SavedState (package-private in Material) under the name J1.E_2.
package J1;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class E_2 extends AbsSavedState {
    public E_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

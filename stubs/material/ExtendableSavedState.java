// Stand-in: Material ExtendableSavedState (its Parcel constructor is private there) under the name material.ExtendableSavedState.
package material;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
        // Unlike Material, reads no extendable states here.
        super(parcel, loader);
    }
}

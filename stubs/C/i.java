// Stand-in: androidx.coordinatorlayout CoordinatorLayout.SavedState (protected in the library) under the name C.i.
package C;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class i extends AbsSavedState {
    public i(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

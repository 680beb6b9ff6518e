// Stand-in: androidx.coordinatorlayout CoordinatorLayout.SavedState (protected in the library) under the name coordinator.CoordinatorSavedState.
package coordinator;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class CoordinatorSavedState extends AbsSavedState {
    public CoordinatorSavedState(Parcel parcel, ClassLoader loader) {
        // Unlike the library class, this constructor does not read the per-child behavior states.
        super(parcel, loader);
    }
}

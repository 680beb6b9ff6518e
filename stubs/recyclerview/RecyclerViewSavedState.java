// Stand-in: androidx.recyclerview RecyclerView.SavedState (its parcel constructor is package-private) under the name recyclerview.RecyclerViewSavedState.
package recyclerview;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class RecyclerViewSavedState extends AbsSavedState {
    public RecyclerViewSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

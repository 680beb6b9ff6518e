// Stand-in: androidx.recyclerview RecyclerView.SavedState (its parcel constructor is package-private) under the name k0.U_2.
package k0;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class U_2 extends AbsSavedState {
    public U_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

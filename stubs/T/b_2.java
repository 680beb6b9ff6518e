// Stand-in: androidx.customview.view.AbsSavedState (g = EMPTY_STATE) under the name T.b_2.
package T;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public class b_2 extends AbsSavedState {
    public static final AbsSavedState g = AbsSavedState.EMPTY_STATE;

    public b_2(Parcelable superState) {
        super(superState);
    }

    public b_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

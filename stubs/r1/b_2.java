// Stand-in: a Material saved state (unidentified) under the name r1.b_2.
package r1;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class b_2 extends AbsSavedState {
    public b_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

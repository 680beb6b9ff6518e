// Stand-in: a Material saved state (unidentified) under the name z1.a_2.
package z1;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class a_2 extends AbsSavedState {
    public a_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

// Stand-in: a Material saved state (ExtendableSavedState) under the name H1.d.
package H1;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class d extends AbsSavedState {
    public d(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

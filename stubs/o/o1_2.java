// Stand-in: androidx.appcompat.widget.Toolbar.SavedState under the name o.o1_2.
package o;

import android.os.Parcel;

import androidx.appcompat.widget.Toolbar;

public class o1_2 extends Toolbar.SavedState {
    public o1_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

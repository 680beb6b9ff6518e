// Stand-in: androidx.viewpager2 ViewPager2.SavedState (package-private in the library; viewId, position, childState)
// under the name app.viewpager.ViewPagerSavedState. SavedStateCreator reads the three fields after construction.
package app.viewpager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ViewPagerSavedState extends View.BaseSavedState {
    public int viewId;
    public int position;
    public Parcelable childState;

    /**
     * Unlike ViewPager2.SavedState, which reads the view id, position and child state back from
     * the parcel, this stub reads only the base state.
     */
    public ViewPagerSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(viewId);
        out.writeInt(position);
        out.writeParcelable(childState, flags);
    }
}

/*
 * Carries a bottom sheet's peek height, state and three flags through view state saving, writing
 * them to a Parcel after the superclass state. One constructor captures the values from a
 * BottomSheetBehavior and the other reads them back, so writeToParcel must keep the same order as
 * the parcel constructor.
 */
package app.sheet;

import app.viewpager.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR =
            new SavedStateCreator(7);
    public final int peekHeight;
    public final int state;
    public final boolean hideable;
    public final boolean fitToContents;
    public final boolean skipCollapsed;

    public BottomSheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        peekHeight = parcel.readInt();
        state = parcel.readInt();
        // Booleans are stored as ints with 1 for true, so any other value reads back as false.
        hideable = parcel.readInt() == 1;
        fitToContents = parcel.readInt() == 1;
        skipCollapsed = parcel.readInt() == 1;
    }

    public BottomSheetSavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
        super(superState);
        peekHeight = behavior.getPeekHeight();
        state = behavior.getState();
        hideable = behavior.isHideable();
        fitToContents = behavior.isFitToContents();
        skipCollapsed = behavior.getSkipCollapsed();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The superclass state is written first because the parcel constructor reads it through
        // super before its own fields.
        super.writeToParcel(parcel, flags);
        // The order peek height, state, hideable, fitToContents, skipCollapsed must match the
        // reads above, or the values would land in the wrong fields.
        parcel.writeInt(peekHeight);
        parcel.writeInt(state);
        parcel.writeInt(hideable ? 1 : 0);
        parcel.writeInt(fitToContents ? 1 : 0);
        parcel.writeInt(skipCollapsed ? 1 : 0);
    }
}

/*
 * A Parcelable creator shared by ten saved-state types, picked by kind. Kinds 0 through 8 each
 * name one type, and every other kind builds z1.a_2. createFromParcel comes in two forms that
 * build the same object: one passes the given class loader and the other passes null. newArray
 * returns an array typed to match the same kind, so the two methods agree for any kind.
 */
package app.viewpager;

import material.TextInputLayoutSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.customview.view.AbsSavedState;

import recyclerview.RecyclerViewSavedState;

public final class SavedStateCreator
        implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed at construction. It must stay in step between createFromParcel and newArray, so each
     * creator instance serves exactly one type.
     */
    public final int kind;

    public SavedStateCreator(int type) {
        kind = type;
    }

    @Override
    public final Object createFromParcel(
            Parcel parcel,
            ClassLoader classLoader) {
        switch (kind) {
            case 0:
                // The superclass constructor reads the super state first. viewId, position and the
                // child parcelable follow in that order, so the writer must emit them in the same
                // sequence or every later field is misread.
                ViewPagerSavedState savedState = new ViewPagerSavedState(parcel, classLoader);
                savedState.viewId = parcel.readInt();
                savedState.position = parcel.readInt();
                savedState.childState = parcel.readParcelable(classLoader);
                return savedState;
            case 1:
                return new coordinator.CoordinatorSavedState(parcel, classLoader);
            case 2:
                return new material.ExtendableSavedState(parcel, classLoader);
            case 3:
                return new TextInputLayoutSavedState(parcel, classLoader);
            case 4:
                // Kind 4 accepts only a null nested state and returns the shared AbsSavedState.EMPTY_STATE instead
                // of a new object. A non-null nested state throws.
                Parcelable childState = parcel.readParcelable(classLoader);
                if (childState != null)
                    throw new IllegalStateException("superState must be null");
                return AbsSavedState.EMPTY_STATE;
            case 5:
                return new RecyclerViewSavedState(parcel, classLoader);
            case 6:
                return new Toolbar.SavedState(parcel, classLoader);
            case 7:
                return new app.sheet.BottomSheetSavedState(parcel, classLoader);
            case 8:
                return new r1.b_2(parcel, classLoader);
            default:
                // Kinds above 8 and negative kinds all land here.
                return new z1.a_2(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ViewPagerSavedState[size];
            case 1:
                return new coordinator.CoordinatorSavedState[size];
            case 2:
                return new material.ExtendableSavedState[size];
            case 3:
                return new TextInputLayoutSavedState[size];
            case 4:
                // Kind 4 arrays use the base AbsSavedState type, because createFromParcel returns
                // the shared EMPTY_STATE rather than a subclass instance.
                return new AbsSavedState[size];
            case 5:
                return new RecyclerViewSavedState[size];
            case 6:
                return new Toolbar.SavedState[size];
            case 7:
                return new app.sheet.BottomSheetSavedState[size];
            case 8:
                return new r1.b_2[size];
            default:
                return new z1.a_2[size];
        }
    }

    /**
     * The same mapping as the class-loader form. A null loader is handed to every constructor and
     * readParcelable call, so Parcel falls back to its default class loader.
     */
    @Override
    public final Object createFromParcel(
            Parcel parcel) {
        switch (kind) {
            case 0:
                // The read order matches the class-loader variant: super state, viewId, position,
                // then child state.
                ViewPagerSavedState savedState = new ViewPagerSavedState(parcel, null);
                savedState.viewId = parcel.readInt();
                savedState.position = parcel.readInt();
                savedState.childState = parcel.readParcelable(null);
                return savedState;
            case 1:
                return new coordinator.CoordinatorSavedState(parcel, null);
            case 2:
                return new material.ExtendableSavedState(parcel, null);
            case 3:
                return new TextInputLayoutSavedState(parcel, null);
            case 4:
                // The same null-only rule as the class-loader form of kind 4, read with the
                // default loader.
                Parcelable childState = parcel.readParcelable(null);
                if (childState != null)
                    throw new IllegalStateException("superState must be null");
                return AbsSavedState.EMPTY_STATE;
            case 5:
                return new RecyclerViewSavedState(parcel, null);
            case 6:
                return new Toolbar.SavedState(parcel, null);
            case 7:
                return new app.sheet.BottomSheetSavedState(parcel, null);
            case 8:
                return new r1.b_2(parcel, null);
            default:
                return new z1.a_2(parcel, null);
        }
    }
}

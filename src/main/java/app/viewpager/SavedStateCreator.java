package app.viewpager;

import material.TextInputLayoutSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import k0.U_2;

import o.o1_2;

/**
 * One creator serves ten parcelable types. kind selects what createFromParcel builds and what
 * newArray allocates, and every kind from 9 up maps to z1.a_2.
 */
public final class SavedStateCreator
        implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int i) {
        kind = i;
    }

    @Override
    public final Object createFromParcel(
            Parcel parcel,
            ClassLoader classLoader) {
        switch (kind) {
            case 0:
                BrightnessItem savedState = new BrightnessItem(parcel, classLoader);
                // The fields are read in the order viewId, position, childState. This must match
                // the write order, or the fields receive each other's values.
                savedState.viewId = parcel.readInt();
                savedState.position = parcel.readInt();
                savedState.childState = parcel.readParcelable(classLoader);
                return savedState;
            case 1:
                return new C.i(parcel, classLoader);
            case 2:
                return new material.ExtendableSavedState(parcel, classLoader);
            case 3:
                return new TextInputLayoutSavedState(parcel, classLoader);
            case 4:
                // Kind 4 accepts only a null nested state and returns the shared T.b_2.g instead
                // of a new object. A non-null nested state throws.
                Parcelable childState = parcel.readParcelable(classLoader);
                if (childState != null)
                    throw new IllegalStateException("superState must be null");
                return T.b_2.g;
            case 5:
                return new U_2(parcel, classLoader);
            case 6:
                return new o1_2(parcel, classLoader);
            case 7:
                return new app.sheet.BottomSheetSavedState(parcel, classLoader);
            case 8:
                return new r1.b_2(parcel, classLoader);
            default:
                return new z1.a_2(parcel, classLoader);
        }
    }

    /**
     * The element type for each kind must match what createFromParcel returns for that kind.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new BrightnessItem[i];
            case 1:
                return new C.i[i];
            case 2:
                return new material.ExtendableSavedState[i];
            case 3:
                return new TextInputLayoutSavedState[i];
            case 4:
                return new T.b_2[i];
            case 5:
                return new U_2[i];
            case 6:
                return new o1_2[i];
            case 7:
                return new app.sheet.BottomSheetSavedState[i];
            case 8:
                return new r1.b_2[i];
            default:
                return new z1.a_2[i];
        }
    }

    /**
     * Mirrors the overload above but passes a null class loader. Keep both switch tables in step.
     */
    @Override
    public final Object createFromParcel(
            Parcel parcel) {
        switch (kind) {
            case 0:
                BrightnessItem savedState = new BrightnessItem(parcel, null);
                savedState.viewId = parcel.readInt();
                savedState.position = parcel.readInt();
                savedState.childState = parcel.readParcelable(null);
                return savedState;
            case 1:
                return new C.i(parcel, null);
            case 2:
                return new material.ExtendableSavedState(parcel, null);
            case 3:
                return new TextInputLayoutSavedState(parcel, null);
            case 4:
                Parcelable childState = parcel.readParcelable(null);
                if (childState != null)
                    throw new IllegalStateException("superState must be null");
                return T.b_2.g;
            case 5:
                return new U_2(parcel, null);
            case 6:
                return new o1_2(parcel, null);
            case 7:
                return new app.sheet.BottomSheetSavedState(parcel, null);
            case 8:
                return new r1.b_2(parcel, null);
            default:
                return new z1.a_2(parcel, null);
        }
    }
}

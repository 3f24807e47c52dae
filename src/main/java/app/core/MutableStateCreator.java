/*
 * Rebuilds a ParcelableMutableState from a Parcel by reading the stored value first and then an
 * int policy code, so the writing side must use the same order. Both createFromParcel forms go
 * through readState.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelableMutableState readState(Parcel parcel, ClassLoader classLoader) {
        // Without a loader, this class's own class loader reads the value.
        if (classLoader == null) {
            classLoader = MutableStateCreator.class.getClassLoader();
        }
        Object value = parcel.readValue(classLoader);
        int policyCode = parcel.readInt();
        SharedObjects policy = SharedObjects.STRUCTURAL_POLICY;
        // Code 0 keeps the structural policy, 1 gives referential and 2 gives never-equal; any
        // other code, such as 3, throws IllegalStateException.
        if (policyCode != 0) {
            if (policyCode != 1) {
                if (policyCode == 2) {
                    policy = SharedObjects.NEVER_EQUAL_POLICY;
                } else {
                    throw new IllegalStateException(Helpers.concat("Unsupported MutableState policy ", policyCode, " was restored"));
                }
            } else {
                policy = SharedObjects.REFERENTIAL_POLICY;
            }
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readState(parcel, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readState(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}

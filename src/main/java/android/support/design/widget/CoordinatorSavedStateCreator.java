/*
 * Builds CoordinatorLayout.SavedState objects for the support library's parcelable creator
 * callbacks. The untyped createFromParcel and newArray forward to typed helpers, one reading the
 * state from a parcel with the given class loader and the other allocating an empty typed array.
 */
package android.support.design.widget;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

public final class CoordinatorSavedStateCreator implements ParcelableCompatCreatorCallbacks {
    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return createSavedState(parcel, classLoader);
    }

    @Override
    public Object[] newArray(int size) {
        return newSavedStateArray(size);
    }

    public CoordinatorLayout.SavedState createSavedState(Parcel parcel, ClassLoader classLoader) {
        return new CoordinatorLayout.SavedState(parcel, classLoader);
    }

    /**
     * Returns an array of size nulls, as Parcelable creators require.
     */
    public CoordinatorLayout.SavedState[] newSavedStateArray(int size) {
        return new CoordinatorLayout.SavedState[size];
    }
}

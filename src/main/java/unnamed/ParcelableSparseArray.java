/*
 * A SparseArray of Parcelable values that can go through a Parcel. writeToParcel writes the count,
 * the key array and the value array. The Parcel constructor reads them back in the same order and
 * pairs keys with values by index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends SparseArray implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new ParcelableStateCreator(11);

    public ParcelableSparseArray(Parcel parcel, ClassLoader loader) {
        // The count is read first so the key array can be sized before readIntArray fills it; this
        // order must match writeToParcel.
        int n = parcel.readInt();
        int[] keys = new int[n];
        parcel.readIntArray(keys);

        Parcelable[] values = parcel.readParcelableArray(loader);
        for (int index = 0; index < n; index++) {
            put(keys[index], values[index]);
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int n = size();
        int[] keys = new int[n];
        Parcelable[] values = new Parcelable[n];

        for (int index = 0; index < n; index++) {
            keys[index] = keyAt(index);
            // Each stored value must be Parcelable, or this cast throws ClassCastException.
            values[index] = (Parcelable) valueAt(index);
        }

        dest.writeInt(n);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }

    public ParcelableSparseArray() {}
}

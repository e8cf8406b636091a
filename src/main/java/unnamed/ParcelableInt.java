/*
 * A Parcelable holding an int and a boolean, created through CREATOR. writeToParcel writes value
 * and then flag as ints, each after a ParcelHeaderWriter.k call with 2 or 3 and 4, between calls
 * to i and j.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends BaseResult {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new IndexedParcelCreator(23);
    public final int value;
    public final boolean flag;

    public ParcelableInt(int i, boolean z) {
        this.value = i;
        this.flag = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = ParcelHeaderWriter.i(parcel, 20293);
        ParcelHeaderWriter.k(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelHeaderWriter.k(parcel, 3, 4);
        // flag is stored as int 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelHeaderWriter.j(parcel, k);
    }
}

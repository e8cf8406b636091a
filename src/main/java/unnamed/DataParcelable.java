/*
 * Holds a timestamp, an array of TokenData and an optional selected index. writeToParcel writes
 * them into a Parcel as numbered fields inside one object header. Reading them back is left to
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelable extends BaseResult {

    public static final Parcelable.Creator<DataParcelable> CREATOR = new DataParcelableCreator(19);

    public final long timeMillis;
    public final TokenData[] items;
    public final int selectedIndex;
    public final boolean hasSelection;

    /**
     * When hasSelection is false, the given index is dropped and -1 is stored, e.g. (t, items, 3,
     * false) keeps selectedIndex -1.
     */
    public DataParcelable(long timeMillis, TokenData[] items, int selectedIndex, boolean hasSelection) {
        this.timeMillis = timeMillis;
        this.items = items;
        this.hasSelection = hasSelection;
        if (hasSelection) {
            this.selectedIndex = selectedIndex;
        } else {
            this.selectedIndex = -1;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // The position returned here must be passed to endObjectHeader after the last field is
        // written.
        int position = ParcelWriter.beginObjectHeader(parcel, 20293);

        // Each primitive is preceded by a header holding its field number and a size that matches
        // the write: 8 for the long and 4 for each int.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(timeMillis);

        ParcelWriter.writeTypedArray(parcel, 3, items, flags);

        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(selectedIndex);

        ParcelWriter.writeHeader(parcel, 5, 4);
        // The boolean is written as an int, 1 or 0.
        parcel.writeInt(hasSelection ? 1 : 0);

        ParcelWriter.endObjectHeader(parcel, position);
    }
}

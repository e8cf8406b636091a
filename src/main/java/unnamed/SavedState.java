/*
 * Parcelable view state that adds a checked flag and an int position after whatever the base class
 * writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseParcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableStateCreator(17);
    public boolean checked;
    public int position;

    public SavedState(Parcel parcel) {
        super(parcel, null);
        // Fields are read in the same order writeToParcel writes them, after the base state, and
        // the flag travels as 1 or 0.
        this.checked = parcel.readInt() != 0;
        this.position = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
        parcel.writeInt(this.position);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

/*
 * A float point that Android can write to a Parcel; CREATOR comes from ParcelCreatorFactory with
 * selector 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePoint implements Parcelable {
    public static final Parcelable.Creator<ParcelablePoint> CREATOR = new ParcelCreatorFactory(6);
    public float x;
    public float y;

    /**
     * Starts both coordinates at -1, while the int constructor leaves them at 0.0.
     */
    public ParcelablePoint() {
        this.x = -1.0f;
        this.y = -1.0f;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.x + "," + this.y;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes x then y; a reader must take them in that order.
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
    }

    public ParcelablePoint(int ignored) {
    }
}

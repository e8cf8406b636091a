/*
 * Wraps a Bundle of extras as a Parcelable that writes the bundle as field 1 of a single framed
 * parcel object.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasHolder extends ParcelableBase {
    public static final Parcelable.Creator<ExtrasHolder> CREATOR = new IndexedCreator(9);
    public final Bundle extras;

    public ExtrasHolder(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start;
        // beginObject returns the start position, and finishObject needs it to close the object's
        // frame.
        start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.finishObject(parcel, start);
    }
}

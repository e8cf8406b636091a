/*
 * Parcelable value holding a label, a bounds rectangle, an item list and two scale factors.
 * writeToParcel writes them as numbered fields inside one object header, and reading back is left
 * to CREATOR.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableStepLayout extends BaseResult {
    public static final Parcelable.Creator<ParcelableStepLayout> CREATOR = new ParcelCreator(12);

    public final String label;

    public final Rect bounds;

    public final ArrayList items;

    public final float scaleX;
    public final float scaleY;

    public ParcelableStepLayout(String str, Rect rect, ArrayList arrayList, float f, float f2) {
        this.label = str;
        this.bounds = rect;
        this.items = arrayList;
        this.scaleX = f;
        this.scaleY = f2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start records where this object's header began and has to reach finishObjectHeader after
        // the last field.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelWriter.writeTypedList(parcel, 3, this.items);
        // Floats have no helper here. Each writes a header with its field number (4, then 5) and a
        // size of 4 bytes, the width of a Java float, followed by the raw value.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.scaleX);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(this.scaleY);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

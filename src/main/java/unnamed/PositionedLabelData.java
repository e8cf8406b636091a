/*
 * Parcelable result holding a label, its bounding Rect, two typed lists and an owner id, written
 * as numbered fields 1 through 5 inside one object header and read back through its shared
 * CREATOR.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PositionedLabelData extends BaseResult {
    public static final Parcelable.Creator<PositionedLabelData> CREATOR = new ParcelCreator(7);
    public final String label;
    public final Rect bounds;
    public final ArrayList items;
    public final String ownerId;
    public final ArrayList tags;

    public PositionedLabelData(String str, Rect rect, ArrayList arrayList, String str2, ArrayList arrayList2) {
        this.label = str;
        this.bounds = rect;
        this.items = arrayList;
        this.ownerId = str2;
        this.tags = arrayList2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position from beginObjectHeader must reach finishObjectHeader after field 5, so a
        // new field has to be written between these calls under an unused id.
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, i);
        // Fields 3 and 5 are written as typed lists, so their elements must themselves be
        // Parcelable.
        ParcelWriter.writeTypedList(parcel, 3, this.items);
        ParcelWriter.writeString(parcel, 4, this.ownerId);
        ParcelWriter.writeTypedList(parcel, 5, this.tags);
        ParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}

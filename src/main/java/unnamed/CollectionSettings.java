/*
 * Immutable bundle of eight settings values that crosses Android process or component boundaries
 * as a Parcelable: a start and an end time as hour and minute, a repeat count, a priority, an
 * enabled flag and a title. writeToParcel emits them as numbered fields 1 through 8 inside one
 * object header, and CREATOR is the Parcelable.Creator for this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CollectionSettings extends BaseResult {
    public static final Parcelable.Creator<CollectionSettings> CREATOR = new ParcelCreator(18);
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;
    public final int repeatCount;
    public final int priority;
    public final boolean enabled;
    public final String title;

    public CollectionSettings(int i, int i2, int i3, int i4, int i5, int i6, boolean z, String str) {
        this.startHour = i;
        this.startMinute = i2;
        this.endHour = i3;
        this.endMinute = i4;
        this.repeatCount = i5;
        this.priority = i6;
        this.enabled = z;
        this.title = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObjectHeader must be passed to finishObjectHeader after
        // the last field, so any new field has to be written between these two calls under an id
        // not already used here.
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field gets a header with its id and 4, matching the four bytes of the writeInt
        // that follows it.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.startHour);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.startMinute);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.endHour);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.endMinute);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.repeatCount);
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeFieldHeader(parcel, 7, 4);
        // The boolean travels as an int field: 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 8, this.title);
        ParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}

/*
 * A Parcelable result record of four ints and a long, written as tagged fields and read back by
 * its ParcelCreator CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends BaseResult {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(10);
    public int code;
    public final int flags;
    public final int count;
    public final long timestamp;
    public final int sequence;

    /**
     * The argument order differs from the field order: timestamp comes second here but is written
     * fifth.
     */
    public ParcelableRecord(int code, long timestamp, int flags, int count, int sequence) {
        this.code = code;
        this.flags = flags;
        this.count = count;
        this.timestamp = timestamp;
        this.sequence = sequence;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The position returned here must reach finishObjectHeader after the last field is
        // written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int codeValue = this.code;
        // Each field gets a header with its id (2 to 6) and its byte size, 4 for ints and 8 for
        // the long; renumbering them changes the written format.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(codeValue);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.sequence);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

/*
 * Parcelable result holding a token string, a byte payload and an int version, written as a
 * header-framed object with numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenData extends BaseResult {
    public static final Parcelable.Creator<TokenData> CREATOR = new TokenDataCreator(16);

    public final int version;

    public final String token;

    public final byte[] payload;

    /**
     * The arguments come in the order token, payload, version, which differs from the order in
     * which the fields are declared.
     */
    public TokenData(String str, byte[] bArr, int i) {
        this.token = str;
        this.payload = bArr;
        this.version = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written with ids 2, 3 and 4; the int gets an explicit 4-byte header before
        // writeInt, and the object header is closed using the saved position p.
        int p = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.token);
        ParcelWriter.writeByteArray(parcel, 3, this.payload);
        int versionField = this.version;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(versionField);
        ParcelWriter.finishObjectHeader(parcel, p);
    }
}

/*
 * Carries two long times, an enabled flag, four strings and a Bundle across a Parcel. They are
 * written as numbered fields inside one header, and the shared ParcelCreator reads them back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServerCredentialsParcel extends BaseParcelable {
    public static final Parcelable.Creator<ServerCredentialsParcel> CREATOR = new ParcelCreator(18);
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final String accountName;
    public final String serverUrl;
    public final String token;
    public final Bundle extras;
    public final String label;

    public ServerCredentialsParcel(long j, long j2, boolean z, String str, String str2, String str3, Bundle bundle, String str4) {
        this.startTime = j;
        this.endTime = j2;
        this.enabled = z;
        this.accountName = str;
        this.serverUrl = str2;
        this.token = str3;
        this.extras = bundle;
        this.label = str4;
    }

    /**
     * Field numbers 1 to 8 must stay in step with the reader. Fixed-size fields get an explicit
     * size header: 8 for the longs and 4 for the boolean, written as 0 or 1. Strings and the
     * bundle go through ParcelWriter helpers, and endHeader closes the block opened by
     * beginHeader.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.endTime);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 4, this.accountName);
        ParcelWriter.writeString(parcel, 5, this.serverUrl);
        ParcelWriter.writeString(parcel, 6, this.token);
        ParcelWriter.writeBundle(parcel, 7, this.extras);
        ParcelWriter.writeString(parcel, 8, this.label);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}

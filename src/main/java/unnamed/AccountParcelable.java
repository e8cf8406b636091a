/*
 * Holds a status code, an Android account, an int of flags and a Google sign-in account, and
 * writes them to a parcel as one framed object with numbered fields 1 to 4 in that order.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountParcelable extends BaseResult {

    public static final Parcelable.Creator<AccountParcelable> CREATOR = new ParcelCreatorFactory(25);

    public AccountParcelable(int statusCode, Account account, int flags, GoogleSignInAccount googleSignInAccount) {
        this.statusCode = statusCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = googleSignInAccount;
    }

    public final int statusCode;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // beginObject returns the start position that finishObject needs to close the frame and
        // fix its length. Each raw int gets a header with its field number and a size of 4 bytes
        // first.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        // The account and sign-in account are written as nested parcelables under field numbers 2
        // and 4, with the caller's parcel flags passed through.
        ParcelWriter.writeParcelable(parcel, 2, this.account, parcelFlags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, parcelFlags);
        ParcelWriter.finishObject(parcel, start);
    }
}

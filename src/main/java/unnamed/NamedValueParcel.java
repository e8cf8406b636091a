/*
 * Parcelable carrying a name, a value and a count. writeToParcel writes them in order as fields 1,
 * 2 and 3 between the opening jh2.i call and the closing jh2.j call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedValueParcel extends y0 {
    public static final Parcelable.Creator<NamedValueParcel> CREATOR = new nw2(28);
    public final int count;
    public final String name;
    public final String value;

    public NamedValueParcel(String name, String value, int count) {
        this.name = name;
        this.value = value;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = jh2.i(parcel, 20293);
        jh2.e(parcel, 1, this.name);
        jh2.e(parcel, 2, this.value);
        // The count gets its field header from jh2.k, and its int is then written directly.
        jh2.k(parcel, 3, 4);
        parcel.writeInt(this.count);
        jh2.j(parcel, start);
    }
}

/*
 * Parcelable holding a string and a list of strings. writeToParcel writes them as fields 1 and 2,
 * opening with jh2.i and closing with jh2.j, which receives the start position that jh2.i
 * returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListParcel extends y0 {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new nw2(10);
    public final String value;
    public final ArrayList strings;

    public StringListParcel(String value, ArrayList strings) {
        this.value = value;
        this.strings = strings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = jh2.i(parcel, 20293);
        jh2.e(parcel, 1, this.value);
        jh2.h(parcel, 2, this.strings);
        jh2.j(parcel, start);
    }
}

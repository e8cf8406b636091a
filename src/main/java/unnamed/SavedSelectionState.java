/*
 * Saves a selected index and a checked flag as a Parcelable, with value equality over both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SavedSelectionState extends y0 {
    public int selectedIndex;
    public boolean checked;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SavedSelectionState)) {
            return false;
        } else {
            // The index is compared directly and the flag through MW0.e; hashCode covers the same
            // two fields.
            return this.selectedIndex == ((SavedSelectionState)other).selectedIndex && MW0.e(checked, ((SavedSelectionState)other).checked);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{selectedIndex, checked});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position from jh2.i is later passed to jh2.j to close the block. Each field is
        // written after a jh2.k call that carries its number, 2 or 3. The boolean is stored as the
        // int 1 or 0.
        int headerPosition = jh2.i(dest, 20293);
        int index = selectedIndex;
        jh2.k(dest, 2, 4);
        dest.writeInt(index);

        jh2.k(dest, 3, 4);
        dest.writeInt(this.checked ? 1 : 0);

        jh2.j(dest, headerPosition);
    }

    public static final Parcelable.Creator<SavedSelectionState> CREATOR = new x72(7);
}

/*
 * Saved view state that adds a list, two positions, a scale and a flag to the superclass state and
 * writes them after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class SavedViewState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedViewState> CREATOR = new ParcelCreator(11);
    public ArrayList items;
    public float positionX;
    public float positionY;
    public float scale;
    public boolean flag;

    public SavedViewState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeFloat(positionX);
        parcel.writeFloat(positionY);
        parcel.writeList(items);
        parcel.writeFloat(scale);
        // The write order is x, y, list, scale and then the flag as a one-element boolean array. A
        // reader must follow the same order and read the flag into an array of length one.
        parcel.writeBooleanArray(new boolean[]{flag});
    }

    public SavedViewState(Parcel parcel) {
        super(parcel);
    }
}

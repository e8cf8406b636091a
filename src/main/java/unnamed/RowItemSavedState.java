package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The saved state of a CUIRowItem: its edit text's text and hint.
 */
public class RowItemSavedState extends View.BaseSavedState {
    public String text;
    public String hint;

    public RowItemSavedState(Parcelable superState) {
        super(superState);
    }

    private RowItemSavedState(Parcel in) {
        super(in);
        text = in.readString();
        hint = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(text);
        out.writeString(hint);
    }

    public static final Parcelable.Creator<RowItemSavedState> CREATOR = new Parcelable.Creator<RowItemSavedState>() {
        @Override
        public RowItemSavedState createFromParcel(Parcel in) {
            return new RowItemSavedState(in);
        }

        @Override
        public RowItemSavedState[] newArray(int size) {
            return new RowItemSavedState[size];
        }
    };
}

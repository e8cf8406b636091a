/*
 * Carries a view's saved state, plus two item lists, a DateRange and four int positions, through a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class CalendarSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CalendarSavedState> CREATOR = new SavedStateCreator(13);
    public ArrayList items;
    public DateRange dateRange;
    public int firstVisible;
    public ViewState state;
    public ArrayList pinnedItems;
    public int sortOrder;
    public int selectedIndex;
    public int pageIndex;

    public CalendarSavedState(Parcel parcel) {
        super(parcel);
    }

    public CalendarSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in a fixed order after the parent state, and a reader of this parcel
        // must read them back in exactly that order: two typed lists, two ints, the serialized
        // range, then two ints.
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(this.pinnedItems);
        parcel.writeTypedList(this.items);
        parcel.writeInt(this.selectedIndex);
        parcel.writeInt(this.firstVisible);
        parcel.writeSerializable(this.dateRange);
        parcel.writeInt(this.sortOrder);
        parcel.writeInt(this.pageIndex);
    }
}

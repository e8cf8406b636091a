/*
 * View saved state that carries a selected index, a scroll offset and a nested child state after
 * the superclass state. CREATOR builds instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PickerSavedState extends View.BaseSavedState {

  public int selectedIndex;
  public int scrollOffset;
  public Parcelable childState;

  public static final Parcelable.Creator<PickerSavedState> CREATOR =
      new ParcelableStateCreator(21);

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // Parcel fields are read back by position, so these writes must stay in the order the reading
    // side expects.
    out.writeInt(selectedIndex);
    out.writeInt(scrollOffset);

    // Write the child's saved state.
    out.writeParcelable(childState, flags);
  }


  public PickerSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
  }

  public PickerSavedState(Parcelable superState) {
    super(superState);
  }

}

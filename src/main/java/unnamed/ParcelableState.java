/*
 * Saved-state parcel that adds a count and an enabled flag to a parent state. The Parcel
 * constructor must read the fields in the order writeToParcel writes them, count then enabled,
 * with the boolean stored as 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends BaseParcelable {
  public ParcelableState(Parcelable superState) {
    super(superState);
  }

  public boolean enabled;
  public int count;

  public ParcelableState(Parcel in, ClassLoader loader) {
    super(in, loader);
    count = in.readInt();
    enabled = in.readInt() != 0;
  }

  public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator(2);

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(count);
    out.writeInt(enabled ? 1 : 0);
  }

}

/*
 * Parcelable holding two strings, written as fields 2 and 3 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends BaseResult {
  public static final Parcelable.Creator<StringPairParcel> CREATOR = new SafeParcelCreator(5);

  public String first;
  public String second;

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // beginHeader returns the start position that finishHeader needs to close the block, so the
    // two calls must bracket the field writes.
    int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, this.first);
    ParcelWriter.writeString(parcel, 3, this.second);
    ParcelWriter.finishHeader(parcel, headerPosition);
  }
}

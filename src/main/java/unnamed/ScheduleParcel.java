/*
 * A Parcelable schedule record with three ints, two timestamps, two strings, an hour and a minute.
 * writeToParcel writes a header with ParcelHelper.beginHeader, then each field under its own
 * number (1 to 9). Ints and longs are preceded by a field header giving their size in bytes (4 or
 * 8). The block is closed with finishHeader. The field numbers tie the written data to whatever
 * reads it back, so renumbering them changes the format.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScheduleParcel extends BaseResult {
   public static final Parcelable.Creator<ScheduleParcel> CREATOR = new ParcelCreatorFactory(24);
   public final int scheduleId;
   public final int frequency;
   public final int retryCount;
   public final long startTimeMillis;
   public final long endTimeMillis;
   public final String title;
   public final String message;
   public final int hour;
   public final int minute;

   public ScheduleParcel(int scheduleId, int frequency, int retryCount, long startTimeMillis, long endTimeMillis, String title, String message, int hour, int minute) {
      this.scheduleId = scheduleId;
      this.frequency = frequency;
      this.retryCount = retryCount;
      this.startTimeMillis = startTimeMillis;
      this.endTimeMillis = endTimeMillis;
      this.title = title;
      this.message = message;
      this.hour = hour;
      this.minute = minute;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned header position must be passed to finishHeader after the last field.
      int header = ParcelHelper.beginHeader(parcel, 20293);
      ParcelHelper.writeFieldHeader(parcel, 1, 4);
      parcel.writeInt(this.scheduleId);
      ParcelHelper.writeFieldHeader(parcel, 2, 4);
      parcel.writeInt(this.frequency);
      ParcelHelper.writeFieldHeader(parcel, 3, 4);
      parcel.writeInt(this.retryCount);
      ParcelHelper.writeFieldHeader(parcel, 4, 8);
      parcel.writeLong(this.startTimeMillis);
      ParcelHelper.writeFieldHeader(parcel, 5, 8);
      parcel.writeLong(this.endTimeMillis);
      // writeString takes the field number and writes the string field, with no separate
      // writeFieldHeader call.
      ParcelHelper.writeString(parcel, 6, this.title);
      ParcelHelper.writeString(parcel, 7, this.message);
      ParcelHelper.writeFieldHeader(parcel, 8, 4);
      parcel.writeInt(this.hour);
      ParcelHelper.writeFieldHeader(parcel, 9, 4);
      parcel.writeInt(this.minute);
      ParcelHelper.finishHeader(parcel, header);
   }
}

/*
 * An immutable Parcelable pair of ints, compared by value and written to a parcel as first and
 * then second. Its CREATOR comes from IntPairCreator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntPair2 implements Parcelable {
   public static final Parcelable.Creator<IntPair2> CREATOR = new IntPairCreator(0);
   public final int first;
   public final int second;

   public IntPair2(int first, int second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      // Stays false unless other is the same object, or an IntPair2 whose two fields both match.
      boolean notEqual = false;
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = notEqual;
         if(other instanceof IntPair2) {
            if(this.first != ((IntPair2)other).first) {
               result = notEqual;
            } else {
               result = notEqual;
               if(this.second == ((IntPair2)other).second) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For example, (2, 3) hashes to 2 × 31 + 3 = 65, so equal pairs always produce equal hashes.
      return this.second + this.first * 31;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The creator has to read the two ints back in this same order, because a Parcel keeps no
      // field names.
      dest.writeInt(this.first);
      dest.writeInt(this.second);
   }
}

/*
 * Immutable value of four integer edge offsets, with value-based equality, hashing and a readable
 * text form.
 */
package unnamed;

public final class InsetsValues {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public InsetsValues(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * The same reference is equal at once; null or any other type is unequal. Otherwise all four
    * sides must match, checked left, top, right, bottom.
    */
   @Override
   public final boolean equals(Object o) {
      boolean equal = true;
      if (this != o) {
         if (!(o instanceof InsetsValues)) {
            return false;
         }

         InsetsValues other = (InsetsValues) o;
         if (this.left != other.left) {
            return false;
         }

         if (this.top != other.top) {
            return false;
         }

         if (this.right != other.right) {
            return false;
         }

         if (this.bottom != other.bottom) {
            return false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier fold so equal insets hash equally. For example (1,2,3,4) gives
      // ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      // Produces, for example, InsetsValues(left=1, top=2, right=3, bottom=4).
      StringBuilder builder = (new StringBuilder("InsetsValues(left=")).append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom=");
      int bottom = this.bottom;
      return builder.append(bottom).append(')').toString();
   }
}

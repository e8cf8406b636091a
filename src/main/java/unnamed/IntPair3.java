/*
 * A pair of ints compared field by field, with an XOR hash.
 */
package unnamed;

public class IntPair3 {
   public final int x;
   public final int y;

   public IntPair3(int x, int y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof IntPair3)) {
         return false;
      } else {
         IntPair3 other = (IntPair3) o;
         return this.x == other.x && this.y == other.y;
      }
   }

   @Override
   public final int hashCode() {
      // Equal pairs get equal hashes, but swapped pairs collide: (1,2) and (2,1) both give 1 ^ 2 =
      // 3.
      return this.y ^ this.x;
   }

   @Override
   public final String toString() {
      return FormatUtil.formatPair(new StringBuilder().append(this.x).append("("), this.y, ')');
   }
}

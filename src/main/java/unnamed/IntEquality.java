/*
 * Compares two ints by value and returns whether they are equal.
 */
package unnamed;

public abstract class IntEquality {
   public static final boolean intsEqual(int first, int second) {
      boolean result;
      if (first == second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}

package unnamed;

public abstract class ArrayCapacities {
   /**
    * Grows to 1.5x plus one: size 10 gives 16, but minAmount 40 gives 64.
    */
   public static int grow(int size, int minAmount) {
      // A negative minAmount means the required count already overflowed int.
      if (minAmount < 0) {
         throw new AssertionError("cannot store more than MAX_VALUE elements");
      } else {
         int capacity = size + (size >> 1) + 1;

         if (capacity < minAmount) {
            // Still too small: round up to the next power of two.
            capacity = Integer.highestOneBit(minAmount - 1) << 1;
         }

         // Overflow falls back to the largest int.
         return capacity < 0 ? Integer.MAX_VALUE : capacity;
      }
   }
}

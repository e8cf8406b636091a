package unnamed;

public abstract class FloatPairComparator {
   // Orders by whether the low word is set, then by the float held in the high word.
   public static final int compareBits(long first, long second) {
      long lowMask = 4294967295L;
      boolean defaultFlag = false;
      boolean firstHasLow;
      if ((int)(lowMask & first) != 0) {
         firstHasLow = true;
      } else {
         firstHasLow = false;
      }

      boolean secondHasLow = defaultFlag;
      if ((int)(lowMask & second) != 0) {
         secondHasLow = true;
      }

      // A value whose low 32 bits are nonzero sorts before one whose low word is zero, whatever
      // the floats are.
      if (firstHasLow != secondHasLow) {
         byte result;
         if (firstHasLow) {
            result = -1;
         } else {
            result = 1;
         }

         return result;
      } else {
         // With high floats 1.5 and 2.0 this gives -1. A NaN difference casts to 0 and counts as
         // equal.
         return (int)Math.signum(Float.intBitsToFloat((int)(first >> 32)) - Float.intBitsToFloat((int)(second >> 32)));
      }
   }
}

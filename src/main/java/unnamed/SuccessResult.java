/*
 * A work result carrying output data, which the constructor sets to the empty Data instance.
 */
package unnamed;

public final class SuccessResult extends WorkResult {
   public final Data outputData;

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && SuccessResult.class == other.getClass()) {
         return this.outputData.equals(((SuccessResult)other).outputData);
      } else {
         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the class name's hash, times 31, with the output data hash.
      return SuccessResult.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   @Override
   public final String toString() {
      return "Success {mOutputData=" + this.outputData + "}";
   }

   public SuccessResult() {
      Data empty = Data.EMPTY;
      this.outputData = empty;
   }
}

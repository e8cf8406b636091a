/*
 * Stateless ReLoginResult case in which every instance equals every other, all hash as true, and
 * each prints wasLoadingShown=true.
 */
package unnamed;

public final class ReLoginSuccess extends ReLoginResult {
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ReLoginSuccess) ? false : true;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(true);
   }

   public String toString() {
      return "OnReLoginSuccess(wasLoadingShown=true)";
   }
}

/*
 * Checked exception with an optional message and no other state.
 */
package unnamed;

public final class AppException extends Exception {
   public AppException() {
   }

   public AppException(String message) {
      super(message);
   }
}

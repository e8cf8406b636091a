/*
 * Checked exception that carries only an integer code, with no message or cause.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
   public final int code;

   public ErrorCodeException(int responseCode) {
      this.code = responseCode;
   }
}

/*
 * Checked exception carrying a message and an underlying cause, both passed straight to Exception.
 */
package unnamed;

public final class LoadException extends Exception {
    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Checked exception for settings failures, built from a message and an optional cause.
 */
package unnamed;

public final class SettingsException extends Exception {
    public SettingsException(String message) {
        super(message);
    }

    public SettingsException(String message, Throwable cause) {
        super(message, cause);
    }
}

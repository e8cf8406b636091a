package unnamed;

/**
 * Checked exception for settings failures, with an optional cause.
 */
public final class SettingsException extends Exception {
    public SettingsException(String str) {
        super(str);
    }

    public SettingsException(String str, Throwable th) {
        super(str, th);
    }
}

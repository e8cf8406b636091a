package unnamed;

public final class LoadException extends Exception {
    /**
     * Passes the message and cause unchanged to Exception.
     */
    public LoadException(String str, Throwable th) {
        super(str, th);
    }
}

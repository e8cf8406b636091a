package unnamed;

/**
 * A request that did not get an answer; error is the I/O failure underneath.
 */
public final class NetworkException extends RuntimeException {
    public final Throwable error;

    public NetworkException(Throwable error) {
        super(error != null ? error.getMessage() : null, error);
        this.error = error;
    }

    public final Throwable getError() {
        return error;
    }
}

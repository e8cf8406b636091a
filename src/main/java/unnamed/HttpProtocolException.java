package unnamed;

/**
 * An HTTP protocol violation met while sending a request.
 */
public final class HttpProtocolException extends RuntimeException {
    public HttpProtocolException(String message) {
        super(message);
    }
}

package unnamed;

/**
 * A server-side service answered with an error.
 */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}

package unnamed;

/**
 * A SOAP call refused for the session: a failed login or an invalid session (ErrorType -8).
 */
public final class AuthenticationException extends RuntimeException {
    public AuthenticationException(String message) {
        super(message);
    }
}

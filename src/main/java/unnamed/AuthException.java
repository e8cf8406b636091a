package unnamed;

/**
 * A server answer with a status the app does not accept (HttpUtils.checkResponse); the status is
 * kept in responseCode.
 */
public final class AuthException extends RuntimeException {
    public final int responseCode;

    public AuthException(int responseCode) {
        super("response code " + responseCode);
        this.responseCode = responseCode;
    }
}

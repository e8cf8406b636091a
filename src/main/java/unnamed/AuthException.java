package unnamed;

/**
 * A server answer with a status the app does not accept (HttpUtils.checkResponse). BaseAsyncTask
 * reports it as the HTTP error it is, so the login screen sees 401 for a refused password.
 */
public final class AuthException extends HttpStatusException {
    public AuthException(int statusCode) {
        super(statusCode, "response code " + statusCode);
    }
}

package unnamed;

/**
 * The server refused the sign-in; detail is the server's message, shown to the user.
 */
public final class LoginFailedException extends RuntimeException {
    public final String detail;

    public LoginFailedException(String detail) {
        super(detail);
        this.detail = detail;
    }

    public final String getDetail() {
        return detail;
    }
}

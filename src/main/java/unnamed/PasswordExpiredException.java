package unnamed;

/**
 * The signed-in user's password has expired and must be changed before the session can go on.
 */
public final class PasswordExpiredException extends RuntimeException {
    public PasswordExpiredException() {
        super("Password expired");
    }
}

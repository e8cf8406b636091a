package unnamed;

/**
 * The user's profile denies mobile access; errorMessage names the user.
 */
public final class MobileAccessDeniedException extends RuntimeException {
    public String errorMessage;

    @Override
    public String getMessage() {
        return errorMessage;
    }
}

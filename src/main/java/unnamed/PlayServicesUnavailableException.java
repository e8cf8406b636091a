package unnamed;

public final class PlayServicesUnavailableException extends Exception {
    /**
     * Code supplied by the caller, kept for handling the failure.
     */
    public final int errorCode;

    public PlayServicesUnavailableException(int i) {
        super("Google Play Services not available");
        this.errorCode = i;
    }
}

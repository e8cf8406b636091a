package unnamed;

/**
 * Hears the status a remote service call ended with.
 */
public interface ResultListener {
    void onResultReceived(Status2 status);
}

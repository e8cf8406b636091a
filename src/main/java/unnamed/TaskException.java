package unnamed;

/**
 * A failure inside a BaseAsyncTask's runTask that no more specific exception describes.
 */
public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }
}

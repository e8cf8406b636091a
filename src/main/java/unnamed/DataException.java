package unnamed;

/**
 * Data read from the server or from storage that the app cannot use.
 */
public class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }
}

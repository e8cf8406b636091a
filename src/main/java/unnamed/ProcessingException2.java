/*
 * An unchecked exception carrying a message and, optionally, the cause it wraps.
 */
package unnamed;

public final class ProcessingException2 extends RuntimeException {

    public ProcessingException2(String message) {
        super(message);
    }

    public ProcessingException2(String message, Throwable cause) {
        super(message, cause);
    }
}

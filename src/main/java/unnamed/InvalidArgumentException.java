/*
 * Unchecked IllegalArgumentException subtype with message-only and message-with-cause
 * constructors.
 */
package unnamed;

public class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String errFmt) {
        super(errFmt);
    }

    public InvalidArgumentException(String errFmt, Throwable th) {
        super(errFmt, th);
    }
}

/*
 * Exception that only carries a message, passed on to ExceptionBase.
 */
package unnamed;

public final class TextException extends ExceptionBase {

    public TextException(String message) {
        super(message);
    }

}

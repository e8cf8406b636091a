/*
 * Error subclass that carries only a message; being an Error, it is unchecked.
 */
package unnamed;

public final class BindingException extends Error {
    public BindingException(String message) {
        super(message);
    }
}

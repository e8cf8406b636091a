/*
 * Wraps a Throwable as a failure result whose text shows the exception's message.
 */
package unnamed;

public final class Failure extends ComposeLambdaUtils {

    public final Throwable exception;

    public Failure(final Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "FAILURE (" + exception.getMessage() + ")";
    }
}

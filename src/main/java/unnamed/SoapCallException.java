package unnamed;

/**
 * A SOAP call that failed without an answer the caller can use.
 */
public final class SoapCallException extends RuntimeException {
    public SoapCallException() {
        super("SOAP call failed");
    }
}

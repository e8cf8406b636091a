package unnamed;

public interface iv0 {
    /**
     * The continuation is passed explicitly, following the suspend-function calling convention.
     */
    Object p(Object value, Continuation2 continuation);
}

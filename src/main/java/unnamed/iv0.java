package unnamed;

import kotlin.coroutines.Continuation;
public interface iv0 {
    /**
     * The continuation is passed explicitly, following the suspend-function calling convention.
     */
    Object p(Object value, Continuation continuation);
}

/*
 * Flow collector that fails every emit by throwing the stored throwable; the value and
 * continuation are never used.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
public final class ThrowingSuspendFunction implements FlowCollector {

    public final Throwable throwable;

    public ThrowingSuspendFunction(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        try {
            throw throwable;
        } catch (Throwable th) {
            // rethrow never returns normally, and the throw here only lets emit end without a
            // return value; the caught object is the stored throwable itself.
            throw rethrow(th);
        }
    }

    // Lets a checked throwable escape without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

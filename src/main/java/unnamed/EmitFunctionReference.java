/*
 * Kotlin function reference to FlowCollector.emit, callable as a three-argument function:
 * collector, value, then continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
    /**
     * The shared instance; arity 3 counts the collector as the first argument beside emit's two
     * parameters.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function3
    public final Object invoke(Object receiver, Object value, Object continuation) {
        // Returns whatever emit returns, so a suspended emit hands its suspension marker back to
        // the caller.
        return ((FlowCollector) receiver).emit(value, (Continuation) continuation);
    }
}

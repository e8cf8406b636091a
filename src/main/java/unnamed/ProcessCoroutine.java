/*
 * Suspend lambda that attaches a service handle to a camera state store. invoke builds a fresh
 * instance through create, bound to the caller's continuation, and runs its invokeSuspend with
 * Unit. invokeSuspend first rethrows if resumed with a failure, then calls store.attach(handle)
 * and returns Unit without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
public final class ProcessCoroutine extends SuspendLambda implements Function2 {
    public final CameraStateStore store;
    public final ServiceHandle handle;

    public ProcessCoroutine(CameraStateStore store, ServiceHandle handle, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.handle = handle;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object coro, java.lang.Object item) {
        CoroutineScope scope = (CoroutineScope) coro;
        ProcessCoroutine task = (ProcessCoroutine) create((Continuation) item, scope);
        Unit unit;
        unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, java.lang.Object object) {
        // Copies store and handle into the new instance, so each run has its own continuation but
        // the same targets.
        return new ProcessCoroutine(this.store, this.handle, continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(object);
        this.store.attach(this.handle);
        return Unit.INSTANCE;
    }
}

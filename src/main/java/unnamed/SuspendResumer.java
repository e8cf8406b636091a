/*
 * Adapts a SuspendTarget to a suspend function: invoke forwards the continuation and source to the
 * target's delegate, returning Unit when send completes and the suspension marker when it
 * suspends. Every kind takes the same path, and target must be a SuspendTargetImpl.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
public final class SuspendResumer implements SuspendFunction {

    public final int kind;

    public SuspendResumer(SuspendTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object source, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = ((SuspendTargetImpl) this.target).delegate.send(continuation, source);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = ((SuspendTargetImpl) this.target).delegate.send(continuation, source);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    public final SuspendTarget target;
}

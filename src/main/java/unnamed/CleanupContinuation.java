/*
 * Coroutine body that, when run for a Model2 host, turns the host's pending lifecycle event into a
 * removal event, launches its dispatch on the host's coroutine scope and clears the pending slot.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
public final class CleanupContinuation extends SuspendLambda implements Function2 {
    public final Model2 host;

    public CleanupContinuation(Model2 host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke builds a fresh instance through create, so no state from an earlier run is
        // reused; the scope argument itself is not kept.
        CleanupContinuation created = (CleanupContinuation) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new CleanupContinuation(this.host, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        Model2 host = this.host;
        LifecycleEvent pendingEvent = host.pendingEvent;
        // Dispatches a removal event for the pending event, then clears it.
        if (pendingEvent != null) {
            EventRemoved event = new EventRemoved(pendingEvent);
            ResourceDispatcher dispatcher = host.resourceDispatcher;
            if (dispatcher != null) {
                CoroutineLauncher.launch(host.getCoroutineScope(), null, null,
                        new EventRemovalAction(dispatcher, event, null), 3);
            }

            // Cleared even when no dispatcher exists, so the event is then dropped; the launched
            // action already holds its own EventRemoved, so clearing the field cannot affect it.
            host.pendingEvent = null;
        }

        return Unit.INSTANCE;
    }
}

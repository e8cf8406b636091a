/*
 * Two-argument suspend lambda that runs a DispatchTask2 once inside a coroutine. invoke creates a
 * fresh instance bound to the given continuation and runs its body directly. The body rethrows a
 * failed result, then calls the task. Nothing in it suspends, so it completes with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DispatchTask2 task;

    public LaunchCoroutine(DispatchTask2 dispatchTask, Continuation continuation) {
        super(2, continuation);
        this.task = dispatchTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies only the task; the scope argument is not kept.
        LaunchCoroutine launchCoroutine = (LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchCoroutine(this.task, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, before the task runs.
        ResultKt.throwOnFailure(obj);
        this.task.invoke();
        return Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Coroutine body that runs the task once on resume, with no suspension point.
 */
public final class LaunchCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final DispatchTask2 task;

    public LaunchCoroutine(DispatchTask2 dispatchTask, Continuation2 continuation2) {
        super(2, continuation2);
        this.task = dispatchTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance, so no state carries over between calls.
        LaunchCoroutine launchCoroutine = (LaunchCoroutine) create((Continuation2) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        launchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new LaunchCoroutine(this.task, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the task runs.
        ResultKt.throwOnFailure(obj);
        this.task.run();
        return Unit.INSTANCE;
    }
}

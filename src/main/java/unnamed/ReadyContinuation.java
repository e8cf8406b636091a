package unnamed;

public final class ReadyContinuation extends SuspendLambda implements SuspendFunction2 {
    public final HostState hostState;

    public ReadyContinuation(HostState hostState, Continuation2 completion) {
        super(2, completion);
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call runs on a fresh instance bound to the same hostState.
        return ((ReadyContinuation) create((Continuation2) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new ReadyContinuation(this.hostState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HostState state = this.hostState;
        // ready is set before resuming, so resumed code already sees it true. This body never
        // suspends.
        state.ready = true;
        state.continuation.resume(null);
        return Unit.INSTANCE;
    }
}

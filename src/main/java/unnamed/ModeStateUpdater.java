package unnamed;

/**
 * Suspend lambda that returns a copy of the ServerCustomData it receives, with the mode taken from
 * this.mode. It never suspends.
 */
public final class ModeStateUpdater extends SuspendLambda implements SuspendFunction2 {
    public Object state;
    public final CheckOutcome mode;

    public ModeStateUpdater(CheckOutcome mode, Continuation completion) {
        super(2, completion);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModeStateUpdater) create((Continuation) obj2, (ServerCustomData) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object data) {
        ModeStateUpdater d = new ModeStateUpdater(this.mode, completion);

        d.state = data;
        return d;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        ServerCustomData inData = (ServerCustomData) this.state;
        CheckOutcome mode = this.mode;
        Intrinsics.checkNotNullParameter(mode, "<this>");
        // CheckOutcome is mapped to ServerMode by ordinal, so both enums must list their constants
        // in the same order.
        return ServerCustomData.copy$default(inData, null, null, (ServerMode) ServerMode.ENTRIES.get(mode.ordinal()), null, 95);
    }
}

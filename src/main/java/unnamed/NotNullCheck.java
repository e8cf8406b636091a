package unnamed;

public final class NotNullCheck extends SuspendLambda {
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result, and otherwise returns the value unchanged.
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public NotNullCheck(Continuation2 continuation) {
        super(continuation);
    }
}

/*
 * Three-argument suspend lambda that finishes at once by notifying its collector: in mode 0 it
 * calls ResultCallback.onResult with null, and in any other mode it sets a CompletionFlag's done
 * field. invoke builds a fresh adapter bound to the supplied continuation and runs its body
 * directly, so it never suspends.
 */
package unnamed;

public final class FlowCollectAdapter extends SuspendLambda implements Function3 {
    public final int mode;

    public final Object collector;

    public FlowCollectAdapter(Object collector, Continuation2 continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object path, Object query, Object messagesToDelete) {
        // Only the third argument is used; the first two are cast, so they must be of those types
        // or null, but are otherwise ignored.
        int mode = this.mode;
        SuspendFunction suspendFunction = (SuspendFunction)path;
        Throwable th = (Throwable)query;
        Continuation2 continuation = (Continuation2)messagesToDelete;
        switch (mode) {
            case 0:
                FlowCollectAdapter flowCollectAdapter = new FlowCollectAdapter((ResultCallback) this.collector, continuation, 0);
                Unit unit = Unit.INSTANCE;
                flowCollectAdapter.invokeSuspend(unit);
                return unit;
            default:
                FlowCollectAdapter flowCollectAdapter2 = new FlowCollectAdapter((CompletionFlag) this.collector, continuation, 1);
                Unit unit2 = Unit.INSTANCE;
                flowCollectAdapter2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The Unit passed in by invoke is not a failure, so throwOnFailure throws only
                // when resumed with a failed Result.
                ResultKt.throwOnFailure(obj);
                ((ResultCallback) this.collector).onResult(null);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                ((CompletionFlag) this.collector).done = true;
                break;
        }
        return unit;
    }
}

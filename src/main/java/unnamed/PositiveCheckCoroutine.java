/*
 * Two-argument suspend lambda that reports whether a number is positive.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class PositiveCheckCoroutine extends SuspendLambda implements BinaryFunction {
    public int count;

    public PositiveCheckCoroutine(int arity, Resumable completion) {
        super(arity, completion);
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        PositiveCheckCoroutine positiveCheckCoroutine = new PositiveCheckCoroutine(2, completion);
        positiveCheckCoroutine.count = ((Number) value).intValue();
        return positiveCheckCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance holding the value's intValue and runs it at once, so
        // the shared state is never reused.
        return ((PositiveCheckCoroutine) create((Resumable) completion, Integer.valueOf(((Number) value).intValue()))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        // A failed result is rethrown first; it never suspends. Example: 3 gives true, while 0 and
        // -0.5, whose intValue is 0, give false.
        return this.count > 0;
    }
}

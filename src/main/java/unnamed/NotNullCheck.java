/*
 * Suspend lambda that rethrows a failed result and otherwise returns the resumed value unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
public final class NotNullCheck extends SuspendLambda {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public NotNullCheck(Continuation continuation) {
        super(continuation);
    }
}

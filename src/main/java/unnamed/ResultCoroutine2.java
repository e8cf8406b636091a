/*
 * Suspend lambda that takes a ServerCustomData and returns a copy with the captured string applied
 * through copyWithDefaults. invoke builds a fresh instance through create, stores the argument in
 * input, and runs invokeSuspend straight away. The body never suspends, so the copy is returned
 * directly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class ResultCoroutine2 extends SuspendLambda implements Function2 {
    public Object input;
    public final String value;

    public ResultCoroutine2(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh coroutine through create, so input is never shared between
        // invocations.
        return ((ResultCoroutine2) create((ServerCustomData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultCoroutine2 coroutine = new ResultCoroutine2(this.value, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resume value holds a failure; otherwise the copy is
        // returned without suspending.
        ResultKt.throwOnFailure(obj);
        return ServerCustomData.copyWithDefaults((ServerCustomData) this.input, this.value, null, null, null, 125);
    }
}

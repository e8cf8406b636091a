/*
 * Suspend lambda with no suspension points: invoke creates a fresh instance bound to the given
 * DashboardDbData and runs it at once. The result is a copy of that data made by copy$default with
 * this instance's reset value and the fixed mask 119.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final boolean reset;

    public ResetStateCoroutine(boolean reset, Continuation continuation) {
        super(2, continuation);
        this.reset = reset;
    }

    @Override
    public final Object invoke(Object dashboardDbData, Object continuation) {
        return ((ResetStateCoroutine) create((DashboardDbData) dashboardDbData, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object dashboardDbData, Continuation continuation) {
        ResetStateCoroutine coroutine = new ResetStateCoroutine(this.reset, continuation);
        // state carries the input, so every invocation works on its own instance.
        coroutine.state = dashboardDbData;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        return DashboardDbData.copy$default(((DashboardDbData) this.state), this.reset, 0L, 0L, 119);
    }
}

/*
 * Kotlin suspend lambda over a String argument. invoke builds a fresh copy through create that
 * holds the argument, runs its body once with Unit, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class LoadContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // create yields a new instance bound to the caller's continuation. Each invoke therefore
        // runs on its own copy and leaves this instance's argument untouched.
        LoadContinuation2 loadContinuation = (LoadContinuation2) create(str, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and the caller always receives Unit.
        loadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadContinuation2 loadContinuation = new LoadContinuation2(2, continuation);
        loadContinuation.argument = obj;
        return loadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The stored argument is read but unused. This body always returns Unit.INSTANCE without
        // suspending.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.argument;
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches Function2's two parameters. The continuation is passed on to SuspendLambda
     * as the completion.
     */
    public LoadContinuation2(int i, Continuation continuation) {
        super(i, continuation);
    }
}

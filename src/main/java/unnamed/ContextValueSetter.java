/*
 * Suspend lambda that, given a RequestContext, stores its captured string under
 * ContextKeys.VALUE_KEY. invoke first builds a fresh instance through create, which binds the
 * context to scope, and then runs invokeSuspend directly; the body never suspends and always
 * yields Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
public final class ContextValueSetter extends SuspendLambda implements Function2 {
    public Object scope;
    public final String value;

    public ContextValueSetter(String str, Continuation completion) {
        super(2, completion);
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call gets its own instance, so the captured value is shared while the scope
        // binding stays per call.
        ContextValueSetter c = (ContextValueSetter) create((RequestContext) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ContextValueSetter c = new ContextValueSetter(this.value, completion);

        c.scope = scope;
        return c;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is written to the context.
        ResultKt.throwOnFailure(obj);

        RequestContext scope = (RequestContext) this.scope;
        StringKey key = ContextKeys.VALUE_KEY;
        Intrinsics.checkNotNullParameter(key, "key");
        scope.set(key, this.value);

        return Unit.INSTANCE;
    }
}

/*
 * Runs as a suspend lambda that takes a ProfileState and returns a copy of it with the captured
 * token placed through copyWith.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class TokenUpdateCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final String $token;


    public TokenUpdateCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$token = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke first builds a fresh instance with s, which stores the ProfileState in L$0, and
        // then runs it. Each call therefore works on its own instance.
        return ((TokenUpdateCoroutine) s((Continuation) obj2, (ProfileState) obj)).u(Unit.INSTANCE);
    }

    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        TokenUpdateCoroutine coroutine = new TokenUpdateCoroutine(this.$token, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Completes without suspending and returns the copied state directly, with the token as
        // copyWith's third argument.
        return ProfileState.copyWith((ProfileState) this.L$0, null, null, this.$token, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 268435447);
    }
}

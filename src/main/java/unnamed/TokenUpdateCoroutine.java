package unnamed;

/**
 * Coroutine step that copies the received ProfileState with $token in the third argument of
 * copyWith.
 */
public final class TokenUpdateCoroutine extends hN1 implements cz0 {
    public Object L$0;
    public final String $token;


    public TokenUpdateCoroutine(String str, h50 continuation) {
        super(2, continuation);
        this.$token = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((TokenUpdateCoroutine) s((h50) obj2, (ProfileState) obj)).u(FX1.a);
    }

    @Override
    public final h50 s(h50 continuation, Object obj) {
        TokenUpdateCoroutine coroutine = new TokenUpdateCoroutine(this.$token, continuation);
        // The state passed to s is kept in L$0 for u to read.
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object u(Object obj) {
        k60 suspended = k60.COROUTINE_SUSPENDED;
        se2.d(obj);
        // Reads the state saved in s, so s must run before u.
        return ProfileState.copyWith((ProfileState) this.L$0, null, null, this.$token, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 268435447);
    }
}

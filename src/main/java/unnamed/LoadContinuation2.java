package unnamed;

public final class LoadContinuation2 extends hN1 implements SuspendFunction2 {
    public Object argument;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        LoadContinuation2 loadContinuation = (LoadContinuation2) s((Continuation2) obj2, str);
        FX1 unit = FX1.a;
        loadContinuation.u(unit);
        return unit;
    }

    @Override
    public final Continuation2 s(Continuation2 continuation, Object obj) {
        LoadContinuation2 loadContinuation = new LoadContinuation2(2, continuation);
        loadContinuation.argument = obj;
        return loadContinuation;
    }

    @Override
    public final Object u(Object obj) {
        k60 suspended = k60.COROUTINE_SUSPENDED;
        // The stored argument is read but unused. This body always returns FX1.a without
        // suspending.
        se2.d(obj);
        String str = (String) this.argument;
        return FX1.a;
    }

    public LoadContinuation2(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}

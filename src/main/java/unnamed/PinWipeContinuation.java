package unnamed;

public final class PinWipeContinuation extends hN1 implements cz0 {
    public final PinSession pinSession;

    public PinWipeContinuation(PinSession session, h50 completion) {
        super(2, completion);
        this.pinSession = session;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((PinWipeContinuation) s((h50) p2, (j60) p1)).u(FX1.a);
    }

    @Override
    public final h50 s(h50 completion, Object value) {
        // Each call makes a fresh instance bound to the same session.
        return new PinWipeContinuation(pinSession, completion);
    }

    @Override
    public final Object u(Object $result) {
        k60 suspended = k60.COROUTINE_SUSPENDED;
        se2.d($result);

        PinSession session = this.pinSession;
        // The flag is set before the signal fires, so woken waiters already see finished.
        session.finished = true;
        session.finishSignal.f(null);
        return FX1.a;
    }
}

package unnamed;

final class StateIncrementContinuation extends hN1 implements cz0 {
    public Object stateValue;

    @Override
    public final Object h(Object p1, Object obj) {
        SizeRecord sizeRecord = (SizeRecord) p1;
        // Builds a fresh continuation for the record and runs it at once. There is no suspension
        // point, so it returns the result directly.
        return ((StateIncrementContinuation) s((h50) obj, sizeRecord)).u(FX1.a);
    }

    @Override
    public final h50 s(h50 completion, Object obj) {
        StateIncrementContinuation continuation = new StateIncrementContinuation(2, completion);
        continuation.stateValue = obj;
        return continuation;
    }

    @Override
    public final Object u(Object $result) {
        k60 suspended = k60.COROUTINE_SUSPENDED;
        se2.d($result);
        SizeRecord sizeRecord = (SizeRecord) this.stateValue;
        // Returns a copy whose updateCount is one higher. The final mask tells the copy which
        // fields keep their current values.
        return SizeRecord.copy$default(sizeRecord, false, false, false, false, false, false, false, false, null, null, 0, 0, false,
                null, 0L, 0L, sizeRecord.updateCount + 1L, null, 3145727);
    }

    public StateIncrementContinuation(int i, h50 completion) {
        super(i, completion);
    }
}

package unnamed;

public final class SetValueSink implements iv0 {
    public final int mode;
    public final oi1 state;

    public SetValueSink(oi1 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object p(Object obj, h50 continuation) {
        // Every mode does the same thing: it stores obj in state and returns FX1.a. The mode value
        // makes no difference here.
        switch (this.mode) {
            case 0:
                this.state.setValue(obj);
                return FX1.a;
            case 1:
                this.state.setValue(obj);
                return FX1.a;
            case 2:
                this.state.setValue(obj);
                return FX1.a;
            default:
                this.state.setValue(obj);
                return FX1.a;
        }
    }
}

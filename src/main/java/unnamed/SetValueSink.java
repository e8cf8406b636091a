package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
public final class SetValueSink implements FlowCollector {
    public final int mode;
    public final oi1 state;

    public SetValueSink(oi1 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every mode does the same thing: it stores obj in state and returns Unit.INSTANCE. The mode value
        // makes no difference here.
        switch (this.mode) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}

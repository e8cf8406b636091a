package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Coroutine continuation for StateLoader.load: on resume it stores the result, sets the sign bit
 * of resultFlags, and calls load again with itself.
 */
public final class ContinuationImplWrapper extends ContinuationImpl {
    public final StateLoader loader;

    public StateFlowValue state;

    public Object result;

    public int resultFlags;

    public ContinuationImplWrapper(StateLoader stateLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = stateLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;
        return loader.load(this);
    }
}

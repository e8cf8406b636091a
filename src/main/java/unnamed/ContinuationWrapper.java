package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Resumes MultiplexCollector.emit after a suspension.
 */
public final class ContinuationWrapper extends ContinuationImpl {
    public final MultiplexCollector owner;
    public Object result;
    public int label;

    public ContinuationWrapper(MultiplexCollector multiplexCollector, Continuation continuation) {
        super(continuation);
        this.owner = multiplexCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit reuses this frame instead of starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

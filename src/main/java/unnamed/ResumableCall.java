/*
 * Continuation for a suspending call. Each resume stores the result, sets the top bit of label,
 * then calls function with a null first argument and this object, returning its result. The
 * remaining fields are state slots for that function.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableCall extends ContinuationImpl {

    public int label;
    public Object resultValue;
    public final ContinuationFunction function;
    public boolean resumed;
    public ContinuationFunction firstStep;
    public FlowState secondStep;

    public ResumableCall(ContinuationFunction continuationFunction, ContinuationImpl abstractContinuationImpl) {
        super(abstractContinuationImpl);
        this.function = continuationFunction;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.function.invoke((Object) null, this);
        return result;
    }
}

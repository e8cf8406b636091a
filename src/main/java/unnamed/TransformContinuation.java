/*
 * Continuation that resumes isCloudServerAvailable on the CloudServerChecker it holds. On resume
 * it saves the incoming value, sets the sign bit of label and calls the method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TransformContinuation extends ContinuationImpl {
    public final CloudServerChecker transform;
    public Object value;
    public int label;

    public TransformContinuation(CloudServerChecker transform, ContinuationImpl continuation) {
        super(continuation);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return transform.isCloudServerAvailable(this);
    }
}

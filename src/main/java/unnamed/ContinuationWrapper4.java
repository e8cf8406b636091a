/*
 * Continuation that holds the suspended state of ApiService.execute, keeping its resume label and
 * the last result, and re-enters execute with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWrapper4 extends ContinuationImpl {
    public final ApiService owner;
    public int label;
    public Object result;

    public ContinuationWrapper4(ApiService apiService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells execute that this call resumes its own continuation rather
        // than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}

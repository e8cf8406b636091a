/*
 * Continuation state for LoginApi.request: when resumed it stores the result, sets the top bit of
 * label (the Kotlin coroutine mark for a resumed call), and re-enters request with null arguments
 * and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineContinuation extends ContinuationImpl {
    public final LoginApi api;
    public Object result;
    public int label;

    public CoroutineContinuation(LoginApi api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.request(null, null, null, null, null, this);
    }
}

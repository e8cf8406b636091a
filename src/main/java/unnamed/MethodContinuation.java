/*
 * Kotlin continuation for wh0.M. When resumed, it stores the result in value, sets the sign bit of
 * resultFlags, and calls M again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class MethodContinuation extends ContinuationImpl {
    public final wh0 owner;
    public int resultFlags;
    public Object value;
    public String key;

    public MethodContinuation(wh0 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.M(null, null, this);
    }
}

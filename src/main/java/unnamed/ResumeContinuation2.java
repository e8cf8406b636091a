/*
 * Continuation for a suspended StoryDataSource.updateStoryStep call: on resume it stores the
 * result, sets the sign bit of labelBits, and calls updateStoryStep again with null arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final StoryDataSource owner;

    public ResumeContinuation2(StoryDataSource owner, Continuation<Object> abstractContinuation) {
        super(abstractContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ErrorWithCode {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.updateStoryStep(null, null, null, this);
    }
}

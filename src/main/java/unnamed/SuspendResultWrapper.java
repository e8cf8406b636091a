/*
 * Continuation for StoryRepository.reorderStorySteps. On resume it stores the result, sets the
 * sign bit of label to mark a resumption, and calls reorderStorySteps again with this continuation
 * so its state machine re-enters with the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {

    public final StoryRepository stateMachine;
    public Object result;
    public int label;

    public SuspendResultWrapper(StoryRepository stateMachine, Continuation<Object> continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.reorderStorySteps(null, null, this);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
	/**
	 * Result passed in on resumption.
	 */
	public Object result;

	/**
	 * State-machine label; the sign bit is set when the call is resumed.
	 */
	public int labelBits;

	/**
	 * The object whose suspending function is resumed.
	 */
	public final StoryStepRepository collector;

	public StoryStepRepository flow;

	/**
	 * Creates a new instance of FlowContinuation.
	 *
	 * @param completion the calling continuation
	 */
	public FlowContinuation(final StoryStepRepository collector, final Continuation<Object> completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// The sign bit marks a resumption. loadStorySteps gets null for its first argument and
		// continues from this object.
		labelBits = labelBits | 0x80000000;
		return collector.loadStorySteps(null, this);
	}
}

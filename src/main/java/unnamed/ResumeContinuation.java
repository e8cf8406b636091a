/*
 * A Kotlin coroutine continuation for DatabaseHelper.evictOldest: when resumed, it records the
 * outcome and calls evictOldest(0, false, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumeContinuation extends ContinuationImpl {
	public final DatabaseHelper owner;
	public DatabaseHelper outer;
	public Object result;
	public int label;
	public int resultFlags;
	public boolean isSuspended;

	public ResumeContinuation(DatabaseHelper owner, Continuation uCont) {
		super(uCont);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the top bit of resultFlags while keeping the other bits, before evictOldest is
		// re-entered with this continuation.
		this.resultFlags |= Integer.MIN_VALUE;
		return this.owner.evictOldest(0, false, this);
	}
}

/*
 * Suspension frame for ApiHolder.load: invokeSuspend saves the resumed value in savedState, sets
 * the sign bit of labelBits, then calls load again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ApiHolderLoadContinuation extends ContinuationImpl {
  public ApiHolderLoadContinuation(ApiHolder apiHolder, ContinuationImpl continuation) {
    super(continuation);
    this.collector = apiHolder;
  }

  public ApiHolder pendingHolder;
  public Object savedState;
  public int labelBits;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.savedState = obj;
    this.labelBits |= Integer.MIN_VALUE;
    return this.collector.load(this);
  }

  public final ApiHolder collector;
}

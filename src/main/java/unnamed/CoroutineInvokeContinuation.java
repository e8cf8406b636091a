/*
 * Suspension frame for DashboardCollectionsLoader.loadCollections that holds the loader, the label
 * and fields kept across a suspension. On resume it records the incoming value and re-enters
 * loadCollections with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineInvokeContinuation extends ContinuationImpl {

  public Object input;

  public int labelBits;

  public final DashboardCollectionsLoader invoker;

  public CollectionsResult scope;

  public Object result;

  public DashboardCollectionsLoader savedLoader;

  public CoroutineInvokeContinuation(DashboardCollectionsLoader invoker, ContinuationImpl continuation) {
    super(continuation);
    this.invoker = invoker;
  }

  @Override
  public final Object invokeSuspend(Object position) {
    this.input = position;
    // The high bit of the label marks a resumed call
    this.labelBits |= 0x80000000;
    return this.invoker.loadCollections(this);
  }
}

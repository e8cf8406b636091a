/*
 * Suspension frame for ServerRepository2.loadServers. On resume it records the incoming value,
 * flags the label, and calls loadServers again with null and zero arguments, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PagingContinuation extends ContinuationImpl {

  public final ServerRepository2 owner;

  public LogcatLogger job;

  public int labelBits;

  public Object result;

  public PagingContinuation(ServerRepository2 owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The high bit of the label marks a resumed call
    this.labelBits |= 0x80000000;
    return ServerRepository2.loadServers(this.owner, null, 0, 0, null, this);
  }
}

/*
 * Update handler whose step runs a stored suspend block with the given argument and continuation.
 * createCopy makes a handler with the same block but the new context, retry count and flags.
 * toString shows the block ahead of the base description.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
public class BlockContinuationImpl extends UpdateHandler {

  public final SuspendLambda block;

  public BlockContinuationImpl(Function2 block, Y50 parentContext, int initialRetries, ContinuationFlags flags) {
    super(parentContext, initialRetries, flags);
    // Any Function2 that is not a SuspendLambda fails here with ClassCastException.
    this.block = (SuspendLambda) block;
  }

  @Override
  public Object resumeBlock(qi1 arg, Continuation continuation) {
    Object result = ((Function2) block).invoke(arg, continuation);
    // The suspension marker passes through unchanged. Any other result becomes Unit.INSTANCE, so the
    // block's own value is dropped.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public UpdateHandler createCopy(Y50 context, int retries, ContinuationFlags metadata) {
    return new BlockContinuationImpl((Function2) block, context, retries, metadata);
  }

  @Override
  public final String toString() {
    return "block[" + block + "] -> " + super.toString();
  }
}

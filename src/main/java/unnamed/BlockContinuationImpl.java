package unnamed;

public class BlockContinuationImpl extends UpdateHandler {

  public final hN1 block;

  public BlockContinuationImpl(cz0 block, Y50 parentContext, int initialRetries, ContinuationFlags flags) {
    super(parentContext, initialRetries, flags);
    this.block = (hN1) block;
  }

  @Override
  public Object resumeBlock(qi1 arg, h50 continuation) {
    Object result = ((cz0) block).h(arg, continuation);
    // The suspension marker passes through unchanged. Any other result becomes FX1.a, so the
    // block's own value is dropped.
    return result == k60.COROUTINE_SUSPENDED ? result : FX1.a;
  }

  @Override
  public UpdateHandler createCopy(Y50 context, int retries, ContinuationFlags metadata) {
    // The copy keeps the same block but takes the new context, retry count and flags.
    return new BlockContinuationImpl((cz0) block, context, retries, metadata);
  }

  @Override
  public final String toString() {
    return "block[" + block + "] -> " + super.toString();
  }
}

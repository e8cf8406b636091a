package unnamed;

public final class PagingContinuation extends k50 {

  public final ServerRepository2 owner;

  public Logger3 job;

  public int labelBits;

  public Object result;

  public PagingContinuation(ServerRepository2 owner, k50 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object u(Object result) {
    this.result = result;
    // The high bit of the label marks a resumed call
    this.labelBits |= 0x80000000;
    // Re-enters loadServers with this object. The other arguments are null or zero on this path.
    return ServerRepository2.loadServers(this.owner, null, 0, 0, null, this);
  }
}

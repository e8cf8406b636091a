package unnamed;

public final class ResultContinuation extends AbstractContinuation {

    public ServerRepository2 repository;

    public ServerEntry firstEntry;

    public ServerEntry secondEntry;

    public boolean flag;

    public Object result;

    public int label;

    public final ServerRepository2 owner;

    public ResultContinuation(ServerRepository2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine marker for a resumed call, so v
        // continues from the saved state instead of starting over.
        this.label |= 0x80000000;
        return ServerRepository2.v(this.owner, null, false, this);
    }
}

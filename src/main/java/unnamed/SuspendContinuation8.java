package unnamed;

public final class SuspendContinuation8 extends k50 {
    public Object result;
    public int state;
    public final StoryRepository owner;

    public SuspendContinuation8(StoryRepository age, k50 continuation) {
        super(continuation);
        this.owner = age;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        // Re-enters copyStory with this continuation, so it resumes from the saved state rather
        // than from its null arguments.
        return owner.copyStory(null, null, this);
    }
}

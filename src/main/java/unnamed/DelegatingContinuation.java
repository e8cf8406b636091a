package unnamed;

public final class DelegatingContinuation extends AbstractContinuation {
    public final StoryDataSource owner;
    public Object savedArg;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) throws ErrorWithCode {
        // Stores the result and sets the sign bit of labelBits, then re-enters getStory with this
        // continuation. getStory may throw ErrorWithCode.
        this.savedArg = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getStory(null, this);
    }

    public DelegatingContinuation(StoryDataSource storyDataSource, AbstractContinuation continuation) {
        super(continuation);
        this.owner = storyDataSource;
    }
}

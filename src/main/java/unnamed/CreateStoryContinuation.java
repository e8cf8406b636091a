package unnamed;

public final class CreateStoryContinuation extends k50 {
  public CreateStoryContinuation(StoryRepository storyRepository, k50 continuation) {
    super(continuation);
    this.storyRepository = storyRepository;
  }

  public Object savedState;
  public int labelBits;

  @Override
  public final Object u(Object obj) {
    this.savedState = obj;
    this.labelBits |= Integer.MIN_VALUE;
    return this.storyRepository.createStory(null, null, this);
  }

  public final StoryRepository storyRepository;
}

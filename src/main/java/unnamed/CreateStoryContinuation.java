/*
 * Suspension frame for StoryRepository.createStory: invokeSuspend keeps the resumed value in
 * savedState, sets the sign bit of labelBits, then calls createStory again with both arguments
 * null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateStoryContinuation extends ContinuationImpl {
  public CreateStoryContinuation(StoryRepository storyRepository, Continuation<Object> continuation) {
    super(continuation);
    this.storyRepository = storyRepository;
  }

  public Object savedState;
  public int labelBits;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.savedState = obj;
    this.labelBits |= Integer.MIN_VALUE;
    return this.storyRepository.createStory(null, null, this);
  }

  public final StoryRepository storyRepository;
}

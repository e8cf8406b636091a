/*
 * Continuation for StoryRepository.renameStory. On resume it keeps the result and sets the top bit
 * of flags. It then calls renameStory again with null and false arguments, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenameStoryContinuation extends ContinuationImpl {
   public Object result;
   public int flags;
   public final StoryRepository owner;

   public RenameStoryContinuation(StoryRepository owner, Continuation<Object> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.renameStory(null, null, null, false, this);
   }
}

package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class LoadStoriesContinuation extends ContinuationImpl {
  public LoadStoriesContinuation(RemoteStoryRepository remoteStoryRepository, ContinuationImpl continuation) {
    super(continuation);
    this.owner = remoteStoryRepository;
  }

  public RemoteStoryRepository repository;
  public Serializable savedValue;
  public Object result;
  public int label;

  /**
   * Stores the resumed value and sets the high bit of label before calling loadStories again with
   * this object.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadStories(this);
  }

  public final RemoteStoryRepository owner;
}

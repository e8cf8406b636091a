/*
 * Keeps a coroutine's locals across suspension for ApiHolder.dispatch; resuming stores the result,
 * sets the top bit of label, and re-enters dispatch with this continuation.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
  public String firstText;
  public String secondText;
  public String thirdText;
  public String fourthText;
  public String[] texts;
  public Object result;
  public int label;
  public final ApiHolder owner;

  public ResumableContinuation(ApiHolder owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.dispatch(null, null, this);
  }
}

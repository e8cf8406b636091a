/*
 * Continuation for ScrollController2.scrollBy with a ScrollSession slot; it records the resumed
 * value, sets the top bit of label and re-enters scrollBy with offset 0 and itself.
 */
package unnamed;

public final class SuspendCollector extends AbstractContinuation {
    public ScrollSession L$0;
    public Object result;
    public int label;
    public final ScrollController2 this$0;

    public SuspendCollector(ScrollController2 owner, AbstractContinuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scrollBy(0L, this);
    }
}

/*
 * Continuation that stores the value it is resumed with, flags itself as resuming by setting the
 * sign bit of label, and re-enters JobHelper.awaitJob with this object.
 */
package unnamed;

public final class ResumableJob extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueHolder2 valueHolder;
    public ResultHolder resultHolder;

    public ResumableJob(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return JobHelper.awaitJob(null, this);
    }
}

/*
 * Continuation for DashboardDataSource.refreshFiles. It keeps the owner, the value it was resumed
 * with, and fields holding the state and iterators saved between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class ResumableCall2 extends ContinuationImpl {
    public int label;
    public final DashboardDataSource owner;
    public Object resultValue;
    public DashboardState result;
    public DashboardDataSource stateHolder;
    public String key;
    public Iterator iterator;
    public Iterator secondIterator;

    public ResumableCall2(DashboardDataSource dashboardDataSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dashboardDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets the sign bit of label to flag this continuation as resuming, then re-enters
        // refreshFiles with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshFiles(null, null, this);
    }
}

package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumableContinuation3 extends ContinuationImpl {
    public final DatabaseHelper owner;
    public int label;
    public DatabaseHelper parent;
    public boolean started;
    public Object result;
    public int flags;

    public ResumableContinuation3(DatabaseHelper databaseHelper, Continuation continuation2) {
        super(continuation2);
        this.owner = databaseHelper;
    }

    public final Object resume(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return DatabaseHelper.pruneEntries(this.owner, 0, false, this);
    }
}

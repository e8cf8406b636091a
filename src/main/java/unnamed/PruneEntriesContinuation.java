/*
 * Holds the state of a suspended pruneEntries call on a DatabaseHelper so the call can resume
 * later.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class PruneEntriesContinuation extends ContinuationImpl {
    public final DatabaseHelper owner;
    public int label;
    public DatabaseHelper parent;
    public boolean started;
    public Object result;
    public int flags;

    public PruneEntriesContinuation(DatabaseHelper databaseHelper, Continuation continuation2) {
        super(continuation2);
        this.owner = databaseHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells pruneEntries, called again with this continuation, that it is
        // resuming rather than starting fresh.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.pruneEntries(0, false, this);
    }
}

/*
 * Continuation that stores its resume value as argument, then passes itself back into k on the
 * host.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendDelegate extends ContinuationImpl {

    public final zA suspendHost;
    public Object argument;
    public int label;
    public SuspendDelegate(zA host, ContinuationImpl k) {
        super(k);
        this.suspendHost = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.argument = obj;
        int i = this.label;
        // marks the continuation as resumed
        this.label = i | 0x80000000;
        // k reads argument and label back from this object to pick where it resumes.
        return this.suspendHost.k(this);
    }
}

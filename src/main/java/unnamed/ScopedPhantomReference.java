/*
 * Phantom reference to a ScopedResource, enqueued on the given queue after collection and carrying
 * a set and a cleanup action; get always returns null, so only these fields stay reachable.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ScopedPhantomReference extends PhantomReference {
    public final CleanupAction cleanup;
    public final Set refs;

    public ScopedPhantomReference(ScopedResource referent, ReferenceQueue q, Set refs, CleanupAction cleanup) {
        super(referent, q);
        this.refs = refs;
        this.cleanup = cleanup;
    }
}

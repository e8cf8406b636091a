/*
 * Holds the state of one SuspendTaskRunner.run call between suspensions, with its fields keeping
 * the locals that run needs when it resumes. invokeSuspend stores the resumed value and re-enters
 * run with this object as the continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTransformContinuation extends AbstractContinuation {
    public ImageSource source;
    public Scheduler2 decoder;
    public PoolHandle pool;
    public int stateFlags;
    public SuspendTaskRunner transformer;
    public Bitmap bitmap;
    public Object result;
    public final SuspendTaskRunner owner;

    public BitmapTransformContinuation(SuspendTaskRunner owner, AbstractContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.stateFlags |= 0x80000000;
        return SuspendTaskRunner.run(this.owner, null, 0, this);
    }
}

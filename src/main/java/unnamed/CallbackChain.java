/*
 * Builds an asynchronous result for the pending callbacks. With none pending it returns xH0.Z at
 * once. Otherwise it chains two stages run on storage, optionally preceded by a task that waits on
 * executor. Configuration fields are set once in the constructor, and retryDelayNanos starts at
 * one second. The pending list and idleListener are created per instance, and the listener is
 * bound to this chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CallbackChain {
    public static final long ONE_SECOND_NANOS;
    public static final long FIVE_SECONDS_NANOS;

    public final int maxQueueSize;
    public final FB1 storage;
    public final EC0 scheduler;
    public final YS executor;
    public final boolean cacheEnabled;
    public final Dd1 policy;

    public long retryDelayNanos;
    public final ArrayList pendingCallbacks;
    public final xT idleListener;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        ONE_SECOND_NANOS = unit.toNanos(1);
        FIVE_SECONDS_NANOS = unit.toNanos(5);
    }

    public CallbackChain(int maxQueueSize, FB1 storage, EC0 scheduler, YS executor,
                         boolean cacheEnabled, Dd1 policy) {
        this.retryDelayNanos = ONE_SECOND_NANOS;
        this.pendingCallbacks = new ArrayList();
        this.idleListener = new xT(this);

        this.maxQueueSize = maxQueueSize;
        this.storage = storage;
        this.scheduler = scheduler;
        this.executor = executor;
        this.cacheEnabled = cacheEnabled;
        this.policy = policy;
    }

    /**
     * When pendingCallbacks is empty, the result is xH0.Z unchanged and nothing is scheduled.
     */
    public final CV0 runWithRetry(int retryCount) {
        CV0 result = xH0.Z;

        if (!this.pendingCallbacks.isEmpty()) {
            // The chain first waits on a BT submitted to executor only when idleListener.a() is
            // true. The BT's future, with a listener built from executor and the task that runs on
            // executor.c, then replaces xH0.Z as the starting value.
            if (this.idleListener.a()) {
                BT waitTask = new BT(null);
                this.executor.l(waitTask);

                Ki timeout = new Ki(11, this.executor, waitTask);
                sS waitFuture = waitTask.b;
                waitFuture.Y.h(timeout, this.executor.c);
                result = waitFuture;
            }

            Cz0 base = Cz0.a(result);

            vT iterate = new vT(this, retryCount);
            base.getClass();

            FB1 storage = this.storage;
            // The vT stage, which carries retryCount, runs first and the i8 stage runs after it,
            // both on storage.
            result = S82.g(S82.g(base, iterate, storage), new i8(this, 12), storage);
        }

        return result;
    }
}

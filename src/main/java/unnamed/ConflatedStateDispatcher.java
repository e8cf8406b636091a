/*
 * Delivers the latest value of a shared AtomicReference to a subscriber on an Executor, and
 * collapses bursts of update requests into one running task. requestUpdate records a newer version
 * number and schedules this object at most once at a time. run reads the current value and
 * notifies only when it differs from the last one delivered. It then loops until no newer version
 * has arrived in the meantime. The monitor on this guards lastVersion, scheduled and the reads of
 * source.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConflatedStateDispatcher implements Runnable {
    public static final Object UNSET = new Object();
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public Object lastValue = UNSET;
    public int lastVersion = -1;
    public boolean scheduled = false;
    public final AtomicReference source;
    public final j91 subscriber;

    public ConflatedStateDispatcher(AtomicReference atomicReference, Executor executor, j91 subscriber) {
        this.source = atomicReference;
        this.executor = executor;
        this.subscriber = subscriber;
    }

    public final void requestUpdate(int i) {
        synchronized (this) {
            // Versions must rise, so a request not above lastVersion (for example 3 after 5) is
            // dropped, and so is any request after active turns false.
            if (!this.active.get() || i <= this.lastVersion) {
                return;
            }
            this.lastVersion = i;
            // A task that is already scheduled will see the new version in its loop, so no second
            // task is queued.
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        try {
            this.executor.execute(this);
        } catch (Throwable th) {
            // If the executor refuses the task, scheduled is reset so that a later request can try
            // again.
            synchronized (this) {
                this.scheduled = false;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        int i;
        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            }
            obj = this.source.get();
            i = this.lastVersion;
        }
        while (true) {
            if (!Objects.equals(this.lastValue, obj)) {
                this.lastValue = obj;
                // Values of type qt are routed to onError instead of g.
                if (obj instanceof qt) {
                    // The wrapped error itself is not passed on
                    this.subscriber.onError(null);
                } else {
                    this.subscriber.g(obj);
                }
            }
            synchronized (this) {
                // The loop exits once no newer version arrived during delivery. Otherwise it
                // rereads the source under the lock and repeats.
                if (i == this.lastVersion || !this.active.get()) {
                    this.scheduled = false;
                    return;
                }
                obj = this.source.get();
                i = this.lastVersion;
            }
        }
    }
}

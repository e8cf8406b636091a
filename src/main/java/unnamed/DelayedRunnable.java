/*
 * Posts a task to a main-looper handler after a delay. All instances share one handler, which is
 * created lazily. Scheduling always cancels any pending post first, so each instance has at most
 * one post queued.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedRunnable {
    public volatile long scheduledTime;
    public final ServiceHost host;
    public final TaskRunnable runnable;
    public static volatile DispatchHandler sHandler;

    public DelayedRunnable(ServiceHost host) {
        W92.i(host);
        this.host = host;
        this.runnable = new TaskRunnable(16, this, host, false);
    }

    public abstract void run();

    /**
     * Double-checked locking on the class, with the volatile field, makes sure only one handler is
     * created even when several threads call this at once.
     */
    public final Handler getHandler() {
        if (sHandler != null) {
            return sHandler;
        } else {
            synchronized(DelayedRunnable.class) {
                if (sHandler == null) {
                    sHandler = new DispatchHandler(this.host.getContext().getMainLooper(), 4);
                }
            }
            return sHandler;

        }
    }

    /**
     * Sets the timestamp back to 0 so that 0 means nothing is pending.
     */
    public final void cancel() {
        this.scheduledTime = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long time) {
        this.cancel();
        // A negative delay only cancels the pending post. A delay of zero or more records the
        // current wall-clock time and posts the runnable, and a rejected post is logged together
        // with the delay.
        if (time >= 0L) {
            this.host.getClock().getClass();
            this.scheduledTime = System.currentTimeMillis();
            if (!this.getHandler().postDelayed(this.runnable, time)) {
                this.host.getLogger().failures.warnWithTime(time, "Failed to schedule delayed post. time");
            }
        }
    }

}

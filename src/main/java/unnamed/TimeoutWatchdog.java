package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Thread that calls {@link TimeoutTarget#onTimeout()} unless its latch is released in time.
 * Holds a {@link WeakReference} so it does not retain the target.
 *
 */
public final class TimeoutWatchdog extends Thread {

	/** Weak handle to the target, to avoid retaining it. */
	public final WeakReference targetRef;

	/** Timeout duration in milliseconds. */
	public final long timeoutMillis;

	/**
	 * Barrier the watchdog thread waits on until either it is released
	 * or the timeout expires.
	 */
	public final CountDownLatch latch;

	/** Whether the timeout was delivered to the target. */
	public boolean completed;

	/**
	 * Starts a watchdog thread that calls {@link TimeoutTarget#onTimeout()} after
	 * {@code timeoutMillis} unless the latch is released first, or when the thread
	 * is interrupted. The target is only weakly referenced.
	 *
	 * @param owner to call {@link TimeoutTarget#onTimeout()}
	 */
	public TimeoutWatchdog(final TimeoutTarget owner, final long timeoutMillis) {
		this.targetRef = new WeakReference(owner);
		this.timeoutMillis = timeoutMillis;
		latch = new CountDownLatch(1);
		completed = false;
		// The thread starts inside the constructor, so every field must be set before this line.
		// run may begin as soon as start returns.
		start();
	}

	@Override
	public final void run() {
		final Reference ref = targetRef;
		try {
			// await returns false only when the timeout passes with the latch still closed.
			// Releasing the latch in time skips onTimeout.
			if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
				final TimeoutTarget target = (TimeoutTarget) ref.get();
				// If the target has been collected, nobody is notified and completed stays false.
				if (target != null) {
					target.onTimeout();
					completed = true;
				}
			}
		} catch (final InterruptedException e) {
			// An interrupt is treated like a timeout: the target is notified if it is still
			// reachable.
			final TimeoutTarget tmp = (TimeoutTarget) ref.get();
			if (tmp != null) {
				tmp.onTimeout();
				completed = true;
			}
		}
	}
}

/*
 * Wraps an optional LongKeyCache delegate and tracks, under one lock, whether a screen flash is
 * scheduled and which listener waits for it. put records the listener and forwards a
 * CameraCaptureTask built on this wrapper; with no delegate it logs and runs the listener at once.
 * stopFlash clears the delegate only when a flash is scheduled, and dispatchListener runs the
 * stored listener at most once.
 */
package unnamed;

public final class ScreenFlashWrapper implements LongKeyCache {
    public final LongKeyCache delegate;
    public final Object lock;
    public boolean scheduled;
    public CameraCaptureTask listener;

    public ScreenFlashWrapper(LongKeyCache longKeyCache) {
        this.delegate = longKeyCache;
        this.lock = new Object();
    }

    @Override
    public final void put(long key, CameraCaptureTask screenFlashListener) {
        Intrinsics.checkNotNullParameter(screenFlashListener, "screenFlashListener");
        synchronized (lock) {
            this.scheduled = true;
            this.listener = screenFlashListener;
        }
        Unit unit;
        if (this.delegate != null) {
            // The delegate receives a new task wrapping this object, not the caller's listener;
            // the caller's listener is run later through dispatchListener.
            this.delegate.put(key, new CameraCaptureTask(this, 1));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Log2.warn("ScreenFlashWrapper");
            dispatchListener();
        }
    }

    @Override
    public final void clear() {
        stopFlash();
    }

    public final void stopFlash() {
        synchronized (lock) {
            if (this.scheduled) {
                Unit unit;
                if (this.delegate != null) {
                    this.delegate.clear();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Log2.warn("ScreenFlashWrapper");
                }
            } else {
                Log2.logAt(5, "ScreenFlashWrapper");
            }
            // scheduled is reset even when nothing was scheduled, so a later stopFlash does not
            // clear the delegate again.
            this.scheduled = false;
        }
    }

    public final void dispatchListener() {
        synchronized (lock) {
            if (this.listener != null) {
                // The listener runs while the lock is held.
                this.listener.run();
            }
            this.listener = null;
        }
    }
}

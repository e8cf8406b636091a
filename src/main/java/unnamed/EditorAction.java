package unnamed;

import android.os.SystemClock;

/**
 * A Runnable whose work is chosen by {@code kind}; {@code target} is the object it works on.
 * 7: the app has been in the background for the grace period of {@link PinLockActivityCallbacks}:
 * the next activity start asks for the PIN check, timed from now.
 * 9: the server detail's done action ({@link ServerSettingsViewModel}): saves the server.
 */
public final class EditorAction implements Runnable {
    public final int kind;
    public final Object target;

    public EditorAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                PinLockActivityCallbacks callbacks = (PinLockActivityCallbacks) this.target;
                PinLockActivityCallbacks.pinRequired = true;
                callbacks.lockedAt = SystemClock.elapsedRealtime();
                return;
            }
            case 9:
                // The keyboard's done action of the server detail's last field saves the server.
                ((ServerSettingsViewModel) this.target).save();
                return;
            default:
                throw new IllegalStateException("EditorAction kind " + this.kind + " has no work.");
        }
    }
}

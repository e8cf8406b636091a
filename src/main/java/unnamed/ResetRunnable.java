/*
 * Runnable acting on a StateHolder: kind 0 copies pending into current and leaves pending as it
 * is. Every other kind clears pending and leaves current untouched.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
    public final int kind;
    public final StateHolder target;

    public ResetRunnable(StateHolder target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override  // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            case 0: {
                this.target.current = this.target.pending;
                return;
            }
            default: {
                this.target.pending = null;
            }
        }
    }
}

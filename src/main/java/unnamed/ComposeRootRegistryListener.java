/*
 * Hands out and releases ReleasableHandle objects for an AndroidComposeView, with both steps
 * serialized under one private lock.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeRootRegistryListener implements ComposeRootRegistry {
    public final Object lock;
    public final AndroidComposeView view;

    public ComposeRootRegistryListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
        this.lock = new Object();
    }

    @Override
    public final ReleasableHandle obtain() {
        synchronized (this.lock) {
            ComposeViewChecks.a(this.view);
            return new ReleasableHandle(new HandleState());
        }
    }

    @Override
    public final void dispose(ReleasableHandle ref) {
        synchronized (this.lock) {
            // The r flag makes release run once: b() is called on the first dispose of a handle,
            // and later calls do nothing.
            if (!ref.r) {
                ref.r = true;
                ref.b();
            }
        }
    }
}

/*
 * One-shot broadcast receiver: on a broadcast it calls onUnlocked on every registry in
 * ReceiverRegistry.receivers while holding that class's lock, then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ContextReceiver extends BroadcastReceiver {
    public final Context context;
    public static final AtomicReference registered;

    static {
        registered = new AtomicReference();
    }

    public ContextReceiver(Context context) {
        this.context = context;
    }

    @Override  // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        synchronized(ReceiverRegistry.lock) {
            for (ReceiverRegistry registry : (Iterable<ReceiverRegistry>) ReceiverRegistry.receivers.values()) {
                registry.onUnlocked();
            }
        }

        // Unregisters through the context given at construction, not the one passed in. This step
        // is skipped if an onUnlocked call throws.
        this.context.unregisterReceiver(this);
    }
}

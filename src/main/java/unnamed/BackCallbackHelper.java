/*
 * Wraps the platform predictive-back API behind untyped parameters. createCallback turns a
 * CancellableImpl into an OnBackInvokedCallback through BackInvokedAdapter. The other two methods
 * cast their Object arguments to OnBackInvokedDispatcher and OnBackInvokedCallback before
 * registering or unregistering, so wrong types fail with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    /**
     * Shared instance; the class holds no state, so every caller can use this one object.
     */
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    public final OnBackInvokedCallback createCallback(CancellableImpl onBackInvoked) {
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        return new BackInvokedAdapter(onBackInvoked, 1);
    }

    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}

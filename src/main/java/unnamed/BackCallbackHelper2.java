/*
 * Keeps at most one back-gesture callback registered with the dispatcher found from a view, and
 * removes it again. The callback field is shared by both methods. While it holds a callback,
 * register returns at once. Only unregister clears it, so a new callback can be installed after
 * that.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public class BackCallbackHelper2 {

    public OnBackInvokedCallback callback;

    /**
     * The callback is a method reference, so each back gesture runs the action's doBackAction.
     */
    public OnBackInvokedCallback createCallback(final BackAction action) {
        return action::doBackAction;
    }

    public void register(final BackAction action, final View view, final boolean isApplicationMode) {

        // A view with no dispatcher leaves the field null, so a later register call can try again.
        if (callback != null) {
            return;
        }

        final OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }

        // Application mode uses overlay priority, which the platform runs ahead of
        // default-priority callbacks.
        final int priority = isApplicationMode
                ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
        callback = createCallback(action);

        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregister(final View view) {

        final OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }

        dispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }
}

/*
 * Shares one AutofillCallback instance that adds itself to, or removes itself from, the
 * AutofillManager held by the given AutofillHolder; register and unregister pass the same object,
 * so they pair up per holder.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackRegistrar extends AutofillManager.AutofillCallback {
    public static final AutofillCallbackRegistrar INSTANCE = new AutofillCallbackRegistrar();

    public final void register(AutofillHolder callbackHolder) {
        callbackHolder.autofillManager.registerCallback(this);
    }

    public final void unregister(AutofillHolder callbackHolder) {
        callbackHolder.autofillManager.unregisterCallback(this);
    }
}

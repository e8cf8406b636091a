/*
 * Forwards a boolean flag to the Handler of a HandlerHost as message code 1 carrying the boxed
 * value.
 */
package unnamed;

import android.os.Handler;

public final class HandlerMessageSender implements FlagCallback {
    public final HandlerHost host;

    public HandlerMessageSender(HandlerHost handlerHost) {
        this.host = handlerHost;
    }

    @Override
    public final void postFlag(boolean z) {
        Handler handler = this.host.handler;
        // The message is handled later on the handler's thread, not during this call.
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}

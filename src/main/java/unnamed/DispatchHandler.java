/*
 * Handler whose kind, fixed at construction, picks how messages are handled. Kind 0 runs
 * message.obj as a Runnable for what values 2143 and 2144 and throws IllegalArgumentException for
 * any other. Every other kind falls back to Handler's own handleMessage, which does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends android.os.Handler {

    public final int kind;

    public DispatchHandler(Looper looper, int kind, boolean flag) {
        super(looper);
        this.kind = kind;
    }

    /**
     * Handler offers each message to this callback first and reaches handleMessage only when the
     * callback returns false.
     */
    public DispatchHandler(Looper looper, Callback callback, int kind) {
        super(looper, callback);
        this.kind = kind;
    }

    public DispatchHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        switch (kind) {
            case 4:
                Looper.getMainLooper();
                break;
            case 5:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
                break;
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                int what = message.what;
                if (what != 2143 && what != 2144) {
                    throw new IllegalArgumentException("Unknown message - " + message);
                }
                ((Runnable) message.obj).run();
                break;
            default:
                super.handleMessage(message);
                break;
        }
    }
}

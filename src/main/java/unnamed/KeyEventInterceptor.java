/*
 * Forwards pre-key and key events, each wrapped in a KeyEventWrapper, to optional handler
 * functions and returns their Boolean result. With no handler set, the event is reported as not
 * consumed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class KeyEventInterceptor extends EventSourceBase implements KeyEventListener {
    public Function1 preKeyHandler;
    public Lambda keyHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1 onKeyHandler = this.preKeyHandler;
        // The handler must return a Boolean, or the cast throws.
        return onKeyHandler != null ? ((Boolean) onKeyHandler.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // keyHandler is typed Lambda but must also be a Function1, or this cast throws.
        Function1 onKeyHandler = (Function1) this.keyHandler;
        return onKeyHandler != null ? ((Boolean) onKeyHandler.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }
}

package unnamed;

import android.view.KeyEvent;

public final class KeyEventInterceptor extends EventSourceBase implements KeyEventListener {
    public UnaryFunction preKeyHandler;
    public CallableBase keyHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // With no handler set, the event is not consumed.
        UnaryFunction onKeyHandler = this.preKeyHandler;
        return onKeyHandler != null ? ((Boolean) onKeyHandler.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // keyHandler is typed CallableBase but must also be a UnaryFunction, or this cast throws.
        UnaryFunction onKeyHandler = (UnaryFunction) this.keyHandler;
        return onKeyHandler != null ? ((Boolean) onKeyHandler.invoke(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }
}

/*
 * Fans each event out to its listeners in insertion order on the caller's thread; the constructor
 * seeds the list with one ContextListener.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ListenerGroup implements Listener {
    public final ArrayList listeners = new ArrayList();

    public ListenerGroup(Context context, MLKitLoggingOptions options) {
        // Throws NullPointerException early when options is null.
        options.getClass();
        this.listeners.add(new ContextListener(context, options));
    }

    @Override // unnamed.Listener
    public final void onEvent(Event event) {
        for (Listener listener : (ArrayList<Listener>) this.listeners) {
            listener.onEvent(event);
        }
    }
}

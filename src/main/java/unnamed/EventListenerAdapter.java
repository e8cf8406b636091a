/*
 * Listener that hands each received record batch to the shared EventDispatcher; delegate must be
 * set first.
 */
package unnamed;

public final class EventListenerAdapter extends EventSourceBase implements EventListener2 {
    public EventHandler2 delegate;

    public EventListenerAdapter() {
        super();
    }

    @Override
    public final void onMessage(RecordBatch records) {
        // getClass throws NullPointerException while delegate is unset, before anything is
        // dispatched.
        this.delegate.getClass();
        EventDispatcher.instance.dispatch(records);
    }
}

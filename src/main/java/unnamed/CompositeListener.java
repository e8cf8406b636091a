/*
 * Fans each IndexEventListener callback out to several listeners, so a single listener slot can
 * serve many. The constructor filters the given list once. After that, onStart, onResult, onDetail
 * and onEnd forward their arguments unchanged to each kept listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener extends IndexEventListener {
    public final ArrayList listeners;

    /**
     * The listeners are copied into a new list, so later changes to the argument do not affect
     * dispatch. Any element that is not an IndexEventListener fails the cast with a
     * ClassCastException. NoOpIndexEventListener instances are dropped because calling them would
     * do nothing.
     */
    public CompositeListener(List list) {
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        for (Object obj : list) {
            IndexEventListener listener = (IndexEventListener) obj;
            if (!(listener instanceof NoOpIndexEventListener)) {
                arrayList.add(listener);
            }
        }
    }

    @Override
    public final void onStart(int i) {
        // Listeners are called in the order of the original list. An exception from one listener
        // stops the rest from being called.
        for (IndexEventListener listener : (ArrayList<IndexEventListener>) listeners) {
            listener.onStart(i);
        }
    }

    @Override
    public final void onResult(int i, IndexResult result) {
        for (IndexEventListener listener : (ArrayList<IndexEventListener>) listeners) {
            listener.onResult(i, result);
        }
    }

    @Override
    public final void onDetail(int i, IndexDetail detail) {
        for (IndexEventListener listener : (ArrayList<IndexEventListener>) listeners) {
            listener.onDetail(i, detail);
        }
    }

    @Override
    public final void onEnd(int i) {
        for (IndexEventListener listener : (ArrayList<IndexEventListener>) listeners) {
            listener.onEnd(i);
        }
    }
}

/*
 * A ListView that passes its vertical scroll offset to an optional observer after each scroll
 * change, once the list has done its own handling.
 */
package com.garrinix.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import unnamed.ListScrollObserver;

public class GarrinixObservableListView extends ListView {
    public ListScrollObserver scrollObserver;

    public GarrinixObservableListView(Context context) {
        super(context);
    }

    public GarrinixObservableListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GarrinixObservableListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the offset reported afterwards reflects the completed
        // scroll.
        super.onScrollChanged(l, t, oldl, oldt);
        // The field is read once, so the null check and the call below use the same observer.
        ListScrollObserver listScrollObserver = this.scrollObserver;
        if (listScrollObserver != null) {
            // This reports the absolute vertical offset, not the positions passed in. With no observer,
            // scrolling is only handled by ListView.
            listScrollObserver.onScrolled(computeVerticalScrollOffset());
        }
    }

    /**
     * Replaces any earlier observer; passing null stops the reports.
     */
    public void setScrollObserver(ListScrollObserver listScrollObserver) {
        this.scrollObserver = listScrollObserver;
    }
}

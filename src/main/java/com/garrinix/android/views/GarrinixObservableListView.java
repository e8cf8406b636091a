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

    public GarrinixObservableListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        ListScrollObserver listScrollObserver = this.scrollObserver;
        if (listScrollObserver != null) {
            // This reports the absolute vertical offset, not the i..i4 deltas. With no observer,
            // scrolling is only handled by ListView.
            listScrollObserver.onScrolled(computeVerticalScrollOffset());
        }
    }

    /**
     * Passing null removes the observer.
     */
    public void setScrollObserver(ListScrollObserver listScrollObserver) {
        this.scrollObserver = listScrollObserver;
    }
}

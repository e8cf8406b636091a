// Stand-in for MPAndroidChart (not served by any registry): a highlighted (tapped) value, by its
// data set and entry index.
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final int dataSetIndex;
    public final int index;

    public Highlight(int dataSetIndex, int index) {
        this.dataSetIndex = dataSetIndex;
        this.index = index;
    }
}

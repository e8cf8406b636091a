// Stand-in for MPAndroidChart (not served by any registry): one value of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    public float y;

    public Entry(float y) {
        this.y = y;
    }
}

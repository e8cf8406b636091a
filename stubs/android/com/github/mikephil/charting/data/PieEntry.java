// Stand-in for MPAndroidChart (not served by any registry): one slice value of a pie data set,
// with an optional label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public String label;

    public PieEntry(float value) {
        super(value);
    }
}

// Stand-in for MPAndroidChart (not served by any registry): turns a slice value into the text the
// chart draws on it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getPieLabel(float value) {
        return getFormattedValue(value);
    }
}

// Stand-in for MPAndroidChart (not served by any registry): the chart's legend (one colour square
// and label per data set), drawn below the chart while enabled.
package com.github.mikephil.charting.components;

public class Legend {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

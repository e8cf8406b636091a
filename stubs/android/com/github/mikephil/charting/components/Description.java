// Stand-in for MPAndroidChart (not served by any registry): the chart's description text, drawn in
// its lower right corner while enabled.
package com.github.mikephil.charting.components;

public class Description {
    public boolean enabled = true;
    public String text = "Description Label";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

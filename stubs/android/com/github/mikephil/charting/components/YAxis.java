// Stand-in for MPAndroidChart (not served by any registry): only the axis side a data set is
// plotted against.
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}

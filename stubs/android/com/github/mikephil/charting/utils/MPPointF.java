// Stand-in for MPAndroidChart (not served by any registry): a point offset (x, y) in pixels.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class MPPointF {
    /** Points handed back for reuse. */
    public static final ArrayDeque<MPPointF> pool = new ArrayDeque<>();

    public float x;
    public float y;

    /** A point with both coordinates set to value. */
    public MPPointF(float value) {
        this.x = value;
        this.y = value;
    }
}

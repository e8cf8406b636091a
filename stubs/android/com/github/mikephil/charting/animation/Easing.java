// Stand-in for MPAndroidChart (not served by any registry): the easing curve of chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Linear: the animated phase follows time. */
    public static final EasingFunction defaultEasing = input -> input;

    private Easing() {
    }
}

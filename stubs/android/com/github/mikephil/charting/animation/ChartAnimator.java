// Stand-in for MPAndroidChart (not served by any registry): holds the animation phase (0 to 1) a
// chart is drawn with; each animation step redraws the chart through updateListener.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    public float phaseX = 1f;
    public float phaseY = 1f;
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = Math.max(0f, Math.min(1f, phaseY));
    }
}

/*
 * Corner size given as a fraction of a rectangle's shorter side. Instances with the same ratio are
 * equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements RectMeasurer {
    public final float ratio;

    public RelativeCornerSize(float ratio) {
        super();
        this.ratio = ratio;
    }

    @Override
    public float measure(RectF bounds) {
        // Example: a 100 by 40 rect with ratio 0.5 yields 40 * 0.5 = 20.
        return Math.min(bounds.width(), bounds.height()) * this.ratio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        return this.ratio == ((RelativeCornerSize) obj).ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}

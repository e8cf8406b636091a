package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolationUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final EasingInterpolator ACCELERATE_EASING = new EasingInterpolator(1);
    public static final EasingInterpolator LINEAR_EASING = new EasingInterpolator(0);
    public static final EasingInterpolator SPRING_EASING = new EasingInterpolator(EasingInterpolator.MODE_SPRING);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {

        return LabelBuilder.interpolate(endValue, startValue, fraction, startValue);
    }

    /**
     * Maps a value from one range to another.
     *
     * @param outStart   The lower bound of the output range.
     * @param outStop    The upper bound of the output range.
     * @param inStart    The lower bound of the input range.
     * @param inStop     The upper bound of the input range.
     * @param inValue    The input value to map.
     * @return The mapped value in the output range.
     */
    public static float mapRange(float outStart, float outStop, float inStart, float inStop, float inValue) {

        // Inputs are clamped to the output ends. Equal inStart and inStop therefore never reach
        // the division. For example, out 0..100, in 10..20 and value 15 give fraction 0.5.
        if (inValue <= inStart) {
            return outStart;
        }
        if (inValue >= inStop) {
            return outStop;
        }
        return lerp(outStart, outStop, (inValue - inStart) / (inStop - inStart));
    }

    /**
     * Linearly interpolates between two integers based on a fraction.
     *
     * @param start The starting integer value.
     * @param fraction   The interpolation fraction (0.0 to 1.0).
     * @param stop    The ending integer value.
     * @return The interpolated integer value.
     */
    public static int lerpInt(int start, float fraction, int stop) {

        // The fraction is not clamped, so values outside 0..1 extrapolate. For example, 10 to 20
        // at 0.25 gives 10 + round(2.5) = 13.
        return start + Math.round(fraction * (stop - start));
    }
}

/*
 * adjustScrollDelta returns 0 when f2 + f stays on the allowed side of f3; otherwise it returns
 * whichever of f and the overshoot is smaller in magnitude.
 */
package unnamed;

public interface ScrollBehavior {
    Defaults5 DEFAULT = Defaults5.INSTANCE;

    default float adjustScrollDelta(float f, float f2, float f3) {
        DEFAULT.getClass();
        float f4 = f2 + f;
        // For example, f=10, f2=95, f3=100 overshoots by 5 and returns 5, and f=10, f2=50 returns
        // 0.
        return ((f >= 0.0f && f4 <= f3) || (f < 0.0f && f4 > f3)) ? 0.0f : Math.abs(f) < Math.abs(f4 - f3) ? f : f4 - f3;
    }

    default AnimationRepository getFlingSpec() {
        DEFAULT.getClass();
        return Defaults5.DefaultShape;
    }
}

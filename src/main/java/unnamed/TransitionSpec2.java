/*
 * Interface exposing a duration, a curve brush and a fraction.
 */
package unnamed;

public interface TransitionSpec2 {
    long getDuration();

    BrushBase getCurve();

    float getFraction();
}

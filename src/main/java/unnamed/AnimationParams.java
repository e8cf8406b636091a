/*
 * Exposes a reversed flag and float start and end values.
 */
package unnamed;

public interface AnimationParams {
    boolean isReversed();

    float getStartValue();

    float getEndValue();
}

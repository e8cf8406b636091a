/*
 * Exposes a width and height, either directly or measured for a given TQ0.
 */
package unnamed;

public interface Measurable {
    float measureWidth(final TQ0 layoutDirection);
    float measureHeight(final TQ0 layoutDirection);
    float getWidth();
    float getHeight();
}

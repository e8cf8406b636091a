package unnamed;

/**
 * Creates Highlight points from float x and y coordinates.
 */
public interface FloatPointFactory {
    /**
     * Returns a point for the given x and y.
     */
    Highlight createPoint(float x, float y);
}

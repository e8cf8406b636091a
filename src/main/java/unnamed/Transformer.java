package unnamed;

/**
 * A transformer for a {@link RectMeasurer}.
 */
public interface Transformer {
    /**
     * Returns the measurer to use in place of the given one.
     */
    RectMeasurer transform(RectMeasurer rectMeasurer);
}

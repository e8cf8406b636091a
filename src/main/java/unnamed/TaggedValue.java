/*
 * Plain pair of a value and its TagConfig, with both fields fixed at construction.
 */
package unnamed;

public final class TaggedValue {
    public final Object value;
    public final TagConfig config;

    public TaggedValue(Object value, TagConfig config) {
        this.value = value;
        this.config = config;
    }
}

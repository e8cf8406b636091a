package unnamed;

/**
 * Holds one WrappedValue in a final field; the constructor accepts null.
 */
public final class ValueHolder5 {
    public final WrappedValue value;

    public ValueHolder5(WrappedValue value) {
        this.value = value;
    }
}

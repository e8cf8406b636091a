/*
 * Wraps a single HeldValue that is fixed at construction.
 */
package unnamed;

public final class ValueHolder4 {
    public final HeldValue delegate;

    public ValueHolder4(HeldValue delegate) {
        this.delegate = delegate;
    }
}

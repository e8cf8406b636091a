/*
 * Abstract subclass of ObjectHolder that only forwards its value to the superclass constructor.
 */
package unnamed;

public abstract class WrapperBase extends ObjectHolder {
    public WrapperBase(Object value) {
        super(value);
    }
}

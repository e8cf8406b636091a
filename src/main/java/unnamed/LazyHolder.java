/*
 * Singleton supplier that wraps a new HeldValueImpl in an InstanceSupplier once, at construction;
 * get returns that supplier's instance field cast to HeldValue.
 */
package unnamed;

public final class LazyHolder implements ValueSupplier {
    public static final LazyHolder INSTANCE = new LazyHolder();

    public final InstanceSupplier lazy;

    public LazyHolder() {
        HeldValueImpl init = new HeldValueImpl();
        this.lazy = new InstanceSupplier(init);
    }

    @Override
    public final java.lang.Object get() {
        return (HeldValue) this.lazy.instance;
    }
}

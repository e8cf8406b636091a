/*
 * Shared single instance whose get() returns the X of an mM1 built once around a new rv2, cast to
 * hv2.
 */
package unnamed;

public final class ValueHolderSingleton implements jM1 {
    public static final ValueHolderSingleton INSTANCE = new ValueHolderSingleton();
    public final mM1 supplier;

    public ValueHolderSingleton() {
        rv2 value = new rv2();
        supplier = new mM1(value);
    }

    @Override
    public final Object get() {
        return (hv2) supplier.X;
    }
}

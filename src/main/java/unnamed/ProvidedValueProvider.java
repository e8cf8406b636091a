/*
 * Singleton Provider2 that builds one ProvidedValueImpl at construction, wraps it in a
 * ConstantSupplier, and returns the supplier's instance from get.
 */
package unnamed;

public final class ProvidedValueProvider implements Provider2 {
    public static final ProvidedValueProvider INSTANCE = new ProvidedValueProvider();
    public final ConstantSupplier provider;

    public ProvidedValueProvider() {
        ProvidedValueImpl value = new ProvidedValueImpl();
        this.provider = new ConstantSupplier(value);
    }

    @Override
    public final Object get() {
        return (ProvidedValue) this.provider.instance;
    }
}

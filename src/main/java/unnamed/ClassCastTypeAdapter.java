/*
 * A shared DataSourceContract instance that encodes no value: a null value casts the second
 * argument to WriteContext and then throws, and any other value throws ClassCastException.
 */
package unnamed;

public final class ClassCastTypeAdapter implements DataSourceContract {
    public static final ClassCastTypeAdapter INSTANCE = new ClassCastTypeAdapter();

    static {
        // Loading the class registers a ProviderFactory(1) binding that is wrapped twice more,
        // tagged with index 2 and then index 3.
        TypeBindingRegistry.register(TypeBindingRegistry.bind(Bindable.class, TypeBindingRegistry.withIndex(TypeBindingRegistry.bind(Bindable.class, TypeBindingRegistry.withIndex(TypeBindingRegistry.bind(Bindable.class, new ProviderFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            // only the context type is checked before failing
            WriteContext context = (WriteContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}

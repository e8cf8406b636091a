/*
 * A shared DataSourceContract instance that encodes no value: a null value casts the second
 * argument to WriteContext and then throws, and any other value throws ClassCastException. It
 * differs from ClassCastTypeAdapter only in how deep its registered binding is.
 */
package unnamed;

public final class ClassCastTypeAdapter2 implements DataSourceContract {
    public static final ClassCastTypeAdapter2 INSTANCE = new ClassCastTypeAdapter2();

    static {
        // Loading the class registers a ProviderFactory(1) binding that is wrapped four more
        // times, tagged with indices 2, 3, 4 and 5 from the inside out.
        TypeBindingRegistry.register(TypeBindingRegistry.bind(Bindable.class, TypeBindingRegistry.withIndex(TypeBindingRegistry.bind(Bindable.class, TypeBindingRegistry.withIndex(TypeBindingRegistry.bind(Bindable.class, TypeBindingRegistry.withIndex(TypeBindingRegistry.bind(Bindable.class, TypeBindingRegistry.withIndex(TypeBindingRegistry.bind(Bindable.class, new ProviderFactory(1)), 2)), 3)), 4)), 5)));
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

package unnamed;

/**
 * Singleton data source. Its static block registers OptInMarker with ProtoRegistry once, when the
 * class is loaded.
 */
public final class RegistryInstaller implements DataSourceContract {

    public static final RegistryInstaller INSTANCE = new RegistryInstaller();

    static {
        // Runs after INSTANCE is constructed, since static initializers run in textual order.
        ProtoRegistry.register(
                ProtoRegistry.builder(OptInMarker.class, new OneArgConfig(1))
        );
    }

    @Override
    public final void encode(Object entity, Object target) {
        // A null entity fails after the target cast; any other entity is of the wrong type.
        if (entity == null) {
            Bindable bindable = (Bindable) target;
            throw null;
        }
        throw new ClassCastException();
    }
}

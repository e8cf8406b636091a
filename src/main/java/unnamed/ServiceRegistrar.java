package unnamed;

/**
 * Singleton data source. Loading the class registers OptInMarker with ProtoRegistry exactly once.
 */
public final class ServiceRegistrar implements DataSourceContract {

    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

    static {
        // Runs after INSTANCE is constructed, following the static initializer order.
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

/*
 * Registers an OptInMarker chain with ProtoRegistry once, on class load, built by nesting chain
 * and nest three levels deep around an OptInMarkerRoot with the arguments 1, 2 and 3; INSTANCE is
 * the shared object.
 */
package unnamed;

public final class OptInMarkerSingleChainRegistrar implements DataSourceContract {
    public static final OptInMarkerSingleChainRegistrar INSTANCE = new OptInMarkerSingleChainRegistrar();

    static {
        ProtoRegistry.register(ProtoRegistry.chain(OptInMarker.class, ProtoRegistry.nest(ProtoRegistry.chain(OptInMarker.class, ProtoRegistry.nest(ProtoRegistry.chain(OptInMarker.class, new OptInMarkerRoot(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object intent, Object registry) {
        if (intent == null) {
            Bindable bindable = (Bindable) registry;
            throw null;
        }
        throw new ClassCastException();
    }
}

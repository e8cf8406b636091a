/*
 * Registers an ExposureEvent chain with ProtoRegistry once, when the class is first loaded, built
 * by nesting chainEvent and nestEvent three levels deep around an ExposureEventRoot with the
 * arguments 1, 2 and 3; INSTANCE is the single shared object.
 */
package unnamed;

public final class ExposureEventBindingRegistrar implements DataSourceContract {
    public static final ExposureEventBindingRegistrar INSTANCE = new ExposureEventBindingRegistrar();

    static {
        ProtoRegistry.register(ProtoRegistry.chainEvent(ExposureEvent.class, ProtoRegistry.nestEvent(ProtoRegistry.chainEvent(ExposureEvent.class, ProtoRegistry.nestEvent(ProtoRegistry.chainEvent(ExposureEvent.class, new ExposureEventRoot(1)), 2)), 3)));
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

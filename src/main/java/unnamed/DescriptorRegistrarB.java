/*
 * Singleton DataSourceContract whose class initializer registers ExposureEvent with ProtoRegistry
 * by wrapping an ExposureFactory three times, applying event index 2 and then 3 between the wraps,
 * and sealing the result.
 */
package unnamed;

public final class DescriptorRegistrarB implements DataSourceContract {
    public static final DescriptorRegistrarB INSTANCE = new DescriptorRegistrarB();

    static {
        Class<ExposureEvent> cls = ExposureEvent.class;
        ProtoRegistry.seal(ProtoRegistry.wrapEvent(cls, ProtoRegistry.withEventIndex(ProtoRegistry.wrapEvent(cls, ProtoRegistry.withEventIndex(ProtoRegistry.wrapEvent(ExposureEvent.class, new ExposureFactory(1)), 2)), 3)));
    }

    public final void encode(Object value, Object target) {
        // encode never returns normally: a null value ends at throw null, any other value throws
        // ClassCastException.
        if (value == null) {
            Bindable bindable = (Bindable)target;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}

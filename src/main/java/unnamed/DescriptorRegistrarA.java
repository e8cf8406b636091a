/*
 * Singleton DataSourceContract whose class initializer registers ApiMarker with ProtoRegistry by
 * wrapping a ProviderFactory three times, applying index 2 and then index 3 between the wraps, and
 * sealing the result.
 */
package unnamed;

public final class DescriptorRegistrarA implements DataSourceContract {
    public static final DescriptorRegistrarA INSTANCE = new DescriptorRegistrarA();

    static {
        Class<ApiMarker> cls = ApiMarker.class;
        ProtoRegistry.seal(ProtoRegistry.wrap(cls, ProtoRegistry.withIndex(ProtoRegistry.wrap(cls, ProtoRegistry.withIndex(ProtoRegistry.wrap(ApiMarker.class, new ProviderFactory(1)), 2)), 3)));
    }

    @Override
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

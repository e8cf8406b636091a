/*
 * Encoder singleton; its class initializer registers OptInMarker bound to tag 1 in ProtoRegistry,
 * once, when the class first initializes, for example on first use of INSTANCE.
 */
package unnamed;

public final class ProtoEncoder implements DataSourceContract {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    static {
        ProtoRegistry.register(ProtoRegistry.bind(OptInMarker.class, new ProtoTag(1)));
    }

    @Override // DataSourceContract
    public final void encode(Object value, Object factory) {
        if (value == null) {
            Bindable bindable = (Bindable) factory;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Encoder singleton; its class initializer binds OptInMarker to tag 1, passes that binding to
 * ProtoRegistry.wrap with 2, binds OptInMarker to the result and registers it. This happens once,
 * when the class first initializes.
 */
package unnamed;

public final class TaggedProtoEncoder implements DataSourceContract {
    public static final TaggedProtoEncoder INSTANCE = new TaggedProtoEncoder();

    static {
        ProtoRegistry.register(ProtoRegistry.bind(OptInMarker.class, ProtoRegistry.wrap(ProtoRegistry.bind(OptInMarker.class, new ProtoTag(1)), 2)));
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

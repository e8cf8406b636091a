/*
 * Registers a chain of ApiMarker bindings with ProtoRegistry once, when the class loads, and
 * exposes one shared INSTANCE. encode never returns normally: a null serializer casts data to
 * EncoderContext and then throws NullPointerException, while any other serializer throws
 * ClassCastException.
 */
package unnamed;

public final class SerializerTypeCheckAlt implements DataSourceContract {

    public static final SerializerTypeCheckAlt INSTANCE = new SerializerTypeCheckAlt();

    static {
        Class<ApiMarker> clazz2 = ApiMarker.class;
        Class<ApiMarker> apiMarker = ApiMarker.class;

        // The chain binds ApiMarker.class three times around a ProviderFactory(1), with indexes 2
        // and 3 between the binds.
        ProtoRegistry.register(ProtoRegistry.bind(ApiMarker.class, ProtoRegistry.withIndex(ProtoRegistry.bind(apiMarker, ProtoRegistry.withIndex(ProtoRegistry.bind(clazz2, new ProviderFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object serializer, Object data) {
        if (serializer == null) {
            EncoderContext context = (EncoderContext) data;
            throw null;
        }
        throw new ClassCastException();
    }

}

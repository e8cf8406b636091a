/*
 * Registers, once when the class is first initialized, an ApiMarker binding built from a
 * ProviderFactory(1) that is bound, wrapped with 2, bound, wrapped with 3 and bound again. The
 * shared INSTANCE encoder throws on every call to encode.
 */
package unnamed;

public final class ApiMarkerDeserializerChain implements ValueEncoder {

    public static final ApiMarkerDeserializerChain INSTANCE = new ApiMarkerDeserializerChain();

    static {
        ProtoRegistry.register(ProtoRegistry.bind(ApiMarker.class,
                ProtoRegistry.wrap(ProtoRegistry.bind(ApiMarker.class,
                ProtoRegistry.wrap(ProtoRegistry.bind(ApiMarker.class, new ProviderFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}

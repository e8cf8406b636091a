/*
 * On first class initialization, registers an ApiMarker binding made by binding a
 * ProviderFactory(1), wrapping with 2, binding, wrapping with 3 and binding once more. encode on
 * the shared INSTANCE never returns normally.
 */
package unnamed;

public final class ApiMarkerSerializerChain implements ValueEncoder {

    public static final ApiMarkerSerializerChain INSTANCE = new ApiMarkerSerializerChain();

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

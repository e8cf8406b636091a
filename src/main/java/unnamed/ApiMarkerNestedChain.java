/*
 * Registers, once when the class is first initialized, an ApiMarker binding built from a
 * ProviderFactory(1) that is bound six times, with wraps numbered 2 through 6 between the binds
 * from innermost to outermost. encode on the shared INSTANCE throws for every input: a null value
 * gives NullPointerException and anything else ClassCastException.
 */
package unnamed;

public final class ApiMarkerNestedChain implements ValueEncoder {

    public static final ApiMarkerNestedChain INSTANCE = new ApiMarkerNestedChain();

    static {
        ProtoRegistry.register(ProtoRegistry.bind(ApiMarker.class,
                ProtoRegistry.wrap(ProtoRegistry.bind(ApiMarker.class,
                ProtoRegistry.wrap(ProtoRegistry.bind(ApiMarker.class,
                ProtoRegistry.wrap(ProtoRegistry.bind(ApiMarker.class,
                ProtoRegistry.wrap(ProtoRegistry.bind(ApiMarker.class,
                ProtoRegistry.wrap(ProtoRegistry.bind(ApiMarker.class, new ProviderFactory(1)), 2)), 3)), 4)), 5)), 6)));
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

/*
 * A singleton ValueEncoder whose static block binds ExposureEvent with tags 1, 2 and 3 and seals
 * the result.
 */
package unnamed;

public final class SerializerRegistry implements ValueEncoder {

    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    static {
        ProtoRegistry.seal(ProtoRegistry.bind(ExposureEvent.class, ProtoRegistry.withTag(ProtoRegistry.bind(ExposureEvent.class, ProtoRegistry.withTag(ProtoRegistry.bind(ExposureEvent.class, new ProtoTag(1)), 2)), 3)));
    }

    public SerializerRegistry() {
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object value, Object context) {
        // encode never returns normally: a null value ends in throw null, which raises
        // NullPointerException, and any other value raises ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}

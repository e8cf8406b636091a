/*
 * Encodes and decodes Kotlin Byte values through the serializer interface, using one shared
 * instance and one primitive descriptor.
 */
package unnamed;

public final class ByteSerializer implements ValueSerializer {
    public static final ByteSerializer instance = new ByteSerializer();
    public static final PrimitiveTypeDescriptor byteDescriptor = new PrimitiveTypeDescriptor("kotlin.Byte", PrimitiveTypeKind.BYTE);

    @Override
    public final void serialize(OpenHelperDelegate encoder, Object obj) {
        // Takes any Number and narrows it with byteValue, so an Integer of 300 is encoded as 44.
        byte byteValue = ((Number) obj).byteValue();
        encoder.encodeByte(byteValue);
    }

    @Override
    public final Object deserialize(StoryState decoder) {
        return (Byte) decoder.decodeByte();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return byteDescriptor;
    }
}

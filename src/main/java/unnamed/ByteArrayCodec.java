/*
 * Codec for byte arrays, built on BaseCodec with a byte element serializer. The size of a value is
 * its array length. Decoding appends one read byte per call to a growable buffer. Encoding writes
 * a begin-element marker and a byte for each of the first tag entries. newBuilder wraps an
 * existing array, so decoded bytes are appended after its contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ByteArrayCodec extends BaseCodec {
    /**
     * Shared instance that uses the byte element serializer.
     */
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializer.INSTANCE);

    public ByteArrayCodec(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int serializedSize(Object o) {
        byte[] value = (byte[]) o;
        Intrinsics.checkNotNullParameter(value, "<this>");
        return value.length;
    }

    @Override
    public final void mergeFrom(StoryState input, int count, Object o) {
        GrowableByteArray builder = (GrowableByteArray) o;
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        byte item = (Byte) input.readValue();
        Counter.ensureCapacity(builder);
        // Calls ensureCapacity on the builder, then writes the byte at index size and advances
        // size by one.
        builder.buffer[builder.size++] = item;
    }

    @Override
    public final Object newBuilder(Object o) {
        byte[] value = (byte[]) o;
        Intrinsics.checkNotNullParameter(value, "<this>");
        GrowableByteArray growableArray = new GrowableByteArray();
        // The builder starts on the given array itself, with size equal to its length, so merged
        // bytes go after the existing ones. For a 3-byte array, the next byte lands at index 3.
        growableArray.buffer = value;
        growableArray.size = value.length;
        growableArray.setValue(10);
        return growableArray;
    }

    @Override
    public final Object defaultValue() {
        return new byte[0];
    }

    @Override
    public final void writeTo(OpenHelperDelegate encoder, Object o, int tag) {
        byte[] value = (byte[]) o;
        Intrinsics.checkNotNullParameter(value, "content");
        // Writes indices 0 to tag minus one, each preceded by beginElement with its index. The tag
        // must not exceed the array length, or the array access throws.
        for (int i = 0; i < tag; i++) {
            byte item = value[i];
            FieldDescriptor descriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            encoder.beginElement(descriptor, i);
            encoder.writeByte(item);
        }
    }
}

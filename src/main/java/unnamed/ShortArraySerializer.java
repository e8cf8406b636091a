/*
 * Serializer for short[] built on a primitive-array base. Encoding writes each element after
 * announcing its index. Decoding appends elements one at a time into a growable ShortArrayBuilder,
 * and toBuilder wraps an existing array so new values land after its contents. empty supplies the
 * zero-length array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ShortArraySerializer extends PrimitiveArraySerializer {

    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        ShortArrayBuilder e = (ShortArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(e, "builder");
        ArrayDescriptor descriptor = this.descriptor;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The decoded value is cast to Short and unboxed, so a null result fails here with a
        // NullPointerException.
        short shortValue = (Short) decoder.decodeValue();
        // Capacity is ensured first, then the element goes in at index size and size grows by one.
        // For example, size 3 stores at buffer[3] and becomes 4.
        ArrayBuilderSupport.ensureCapacity(e);
        short[] buffer = e.buffer;
        int size = e.size;
        e.size = size + 1;
        buffer[size] = shortValue;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        ShortArrayBuilder e = new ShortArrayBuilder();
        // The builder adopts the given array itself as its buffer, with size set to its full
        // length, so existing elements count as already read.
        e.buffer = sArr;
        e.size = sArr.length;
        e.ensureCapacity(10);
        return e;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(sArr, "content");
        // Only the first size elements are written, each preceded by encodeElement with its index;
        // for example, size 0 writes nothing.
        for (int index = 0; index < size; index++) {
            short s = sArr[index];
            ArrayDescriptor descriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            encoder.encodeElement(descriptor, index);
            encoder.encodeShort(s);
        }
    }

    public ShortArraySerializer(SerialDescriptorProvider elementSerializer) {
        super(elementSerializer);
    }
}

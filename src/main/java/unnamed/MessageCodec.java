/*
 * Contract for a message schema: creating, resetting, copying, comparing, sizing, merging, parsing
 * byte ranges and writing instances.
 */
package unnamed;

public interface MessageCodec {
    void copy(iA0 target, iA0 source);

    boolean equalsByFields(iA0 first, iA0 second);

    int getSerializedSize(iA0 message);

    void mergeFrom(Object obj, vB0 reader);

    Object newInstance();

    void parseFrom(Object obj, byte[] bArr, int i, int i2, ap registers);

    void reset(Object obj);

    void writeTo(Object obj, PZ writer, sr0 options);

    int computeSize(e0 value);

    boolean isDefaultInstance(Object obj);
}

/*
 * Builds four shared codecs once, when the class loads, choosing each implementation from
 * FeatureFlags.FAST_PATH_ENABLED.
 */
package unnamed;

public abstract class SerializerRegistry2 {
   public static final Codec intCodec;
   public static final Codec longCodec;
   public static final CodecHolder byteBufferCodec;
   public static final CodecHolder bufferCodec;

   static {
      FunctionSelector intSelector = new FunctionSelector(24);
      // Read once here; the int and long codecs become TaggedCodec when it is set and
      // PrototypeCodec otherwise, the two buffer codecs FastCodecHolder when set and TaggedCodec
      // otherwise.
      boolean fastPath = FeatureFlags.FAST_PATH_ENABLED;
      intCodec = fastPath ? new TaggedCodec(intSelector) : new PrototypeCodec(intSelector);
      FunctionSelector longSelector = new FunctionSelector(25);
      longCodec = fastPath ? new TaggedCodec(longSelector) : new PrototypeCodec(longSelector);
      ByteHolder byteBufferSelector = new ByteHolder(6, (byte) 0);
      byteBufferCodec = fastPath ? new FastCodecHolder(byteBufferSelector) : new TaggedCodec(byteBufferSelector);
      ByteHolder bufferSelector = new ByteHolder(7, (byte) 0);
      bufferCodec = fastPath ? new FastCodecHolder(bufferSelector) : new TaggedCodec(bufferSelector);
   }
}

/*
 * Helpers for protocol-buffer messages: a null check that throws NullPointerException with a given
 * message, and a long-to-int hash. There is also a merge that copies one message and then another
 * of the same type into a new builder. EMPTY_BYTES is a shared zero-length array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtobufUtil {
   public static final Charset utf8Charset = Charset.forName("UTF-8");
   public static final byte[] EMPTY_BYTES;

   public static void checkNotNull(Object value, String errorMessage) {
      if (value == null) {
         throw new NullPointerException(errorMessage);
      }
   }

   public static int hashLong(long n) {
      // XORs the high 32 bits onto the low ones; for example 0x100000001 hashes to 0.
      return (int)(n ^ n >>> 32);
   }

   public static ProtoMessage mergeFrom(Object defaultInstance, Object other) {
      ProtoMessage message = (ProtoMessage) (ProtoMessageBase) defaultInstance;
      MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
      // ensureMutable runs before each copy into builder.instance.
      builder.ensureMutable();
      MessageBuilder.copyAllFields(builder.instance, message);
      ProtoMessageBase otherMessage = (ProtoMessageBase) other;
      // other must be an instance of the builder's default instance class; its fields are copied
      // after those of defaultInstance.
      if (builder.defaultInstance.getClass().isInstance(otherMessage)) {
         ProtoMessage otherProto = (ProtoMessage) otherMessage;
         builder.ensureMutable();
         MessageBuilder.copyAllFields(builder.instance, otherProto);
         return builder.build();
      } else {
         throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
      }
   }

   static {
      Charset.forName("ISO-8859-1");
      EMPTY_BYTES = new byte[0];
      ByteBuffer.wrap(EMPTY_BYTES);
      if (0 - 0 + 0 > Integer.MAX_VALUE) {
         try {
            throw ExceptionBase.createException();
         } catch (ExceptionBase e) {
            throw new IllegalArgumentException(e);
         }
      }
   }
}

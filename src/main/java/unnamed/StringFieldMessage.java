/*
 * Lite protocol-buffer message with two sub-config messages, a boolean and a string, where the
 * presence of each is tracked by one bit in bitField0. dynamicMethod is the single dispatch point
 * that creates instances and builders and returns schema info, the default instance and a lazily
 * created parser. The sub-config getters fall back to default instances when their field is unset.
 */
package unnamed;

public final class StringFieldMessage extends ProtoBase {

   private static volatile ProtoParser PARSER;
   private static final StringFieldMessage DEFAULT_INSTANCE = new StringFieldMessage();
   /**
    * Presence bits are 1 for enabled, 2 for innerConfig, 4 for outerConfig and 8 for name. setName
    * sets bit 8, so hasName becomes true whatever string is stored.
    */
   private int bitField0;
   private InnerConfig innerConfig;
   private OuterConfig outerConfig;
   private boolean enabled;
   private String name = "";


   static {
      ProtoBase.registerDefaultInstance(StringFieldMessage.class, DEFAULT_INSTANCE);
   }

   public static void setName(StringFieldMessage message, String name) {
      message.bitField0 |= 8;
      message.name = name;
   }

   public static StringFieldMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // method is 1-based, so it is shifted down before indexing MethodOrdinals.VALUES, and the
      // looked-up value picks the case.
      switch(MethodOrdinals.VALUES[method - 1]) {
      case 1:
         return new StringFieldMessage();
      case 2:
         return new StringFieldMessageBuilder(DEFAULT_INSTANCE);
      case 3: {
         Object[] objects = {"", "", "", "", ""};
         StringFieldMessage defaultInstance = DEFAULT_INSTANCE;
         return new SchemaInfo(defaultInstance, "", objects);
      }
      case 4:
         return DEFAULT_INSTANCE;
      case 5: {
         // Double-checked locking: the volatile read skips the lock once the parser exists, and
         // the second read inside the lock stops two threads from each creating one.
         ProtoParser parser = PARSER;
         if (parser == null) {
            synchronized(StringFieldMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ProtoParserImpl(17);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case 6:
         return (byte) 1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final OuterConfig getOuterConfig() {
      OuterConfig result = this.outerConfig;
      // An unset sub-config reads as its default instance rather than as null.
      if (result == null) {
         result = OuterConfig.getDefaultInstance();
      }

      return result;
   }

   public final InnerConfig getInnerConfig() {
      InnerConfig result = this.innerConfig;
      if (result == null) {
         result = InnerConfig.getDefaultInstance();
      }

      return result;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean hasOuterConfig() {
      boolean result;
      if ((this.bitField0 & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasInnerConfig() {
      boolean result;
      if ((this.bitField0 & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasName() {
      boolean result;
      if ((this.bitField0 & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasEnabled() {
      boolean result;
      if ((this.bitField0 & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}

/*
 * Shared descriptors, one for each of the eight primitive kinds, each wrapping its PrimitiveKind.
 */
package unnamed;

public abstract class PrimitiveTypeDescriptors {
   public static final PrimitiveTypeDescriptor BOOLEAN_DESC = new PrimitiveTypeDescriptor(PrimitiveKind.BOOLEAN);
   public static final PrimitiveTypeDescriptor CHAR_DESC = new PrimitiveTypeDescriptor(PrimitiveKind.CHAR);
   public static final PrimitiveTypeDescriptor BYTE_DESC = new PrimitiveTypeDescriptor(PrimitiveKind.BYTE);
   public static final PrimitiveTypeDescriptor SHORT_DESC = new PrimitiveTypeDescriptor(PrimitiveKind.SHORT);
   public static final PrimitiveTypeDescriptor INT_DESC = new PrimitiveTypeDescriptor(PrimitiveKind.INT);
   public static final PrimitiveTypeDescriptor FLOAT_DESC = new PrimitiveTypeDescriptor(PrimitiveKind.FLOAT);
   public static final PrimitiveTypeDescriptor LONG_DESC = new PrimitiveTypeDescriptor(PrimitiveKind.LONG);
   public static final PrimitiveTypeDescriptor DOUBLE_DESC = new PrimitiveTypeDescriptor(PrimitiveKind.DOUBLE);

   /**
    * toString output comes from Dispatchers3.describe. The class is abstract, so this applies only
    * to subclass instances, and they cannot override it because it is final.
    */
   @Override
   public final String toString() {
      return Dispatchers3.describe(this);
   }
}

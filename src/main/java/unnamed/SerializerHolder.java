/*
 * Builds two NodeWrapper constants when the class loads: one around the primary converter
 * singleton and one around the secondary.
 */
package unnamed;

public abstract class SerializerHolder {

   public static final NodeWrapper primaryConverter;
   public static final NodeWrapper secondaryConverter;


   static {
      PrimaryConverterSource primary = PrimaryConverterSource.INSTANCE;
      primaryConverter = new NodeWrapper(primary);
      SecondaryConverterSource secondary = SecondaryConverterSource.INSTANCE;
      secondaryConverter = new NodeWrapper(secondary);
   }
}

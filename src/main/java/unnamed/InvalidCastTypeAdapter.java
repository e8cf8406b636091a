/*
 * A singleton DataSourceContract whose encode never produces any output. Loading the class runs a
 * ProtoRegistry build chain once, through the static block.
 */
package unnamed;

public final class InvalidCastTypeAdapter implements DataSourceContract {
   public static final InvalidCastTypeAdapter INSTANCE = new InvalidCastTypeAdapter();

   static {
      // The chain nests three attach calls with tags 2 and 3, and the built result is not stored.
      ProtoRegistry.build(ProtoRegistry.attach(ApiMarker.class, ProtoRegistry.withTag(ProtoRegistry.attach(ApiMarker.class, ProtoRegistry.withTag(ProtoRegistry.attach(ApiMarker.class, new ProviderFactory(1)), 2)), 3)));
   }

   // Never converts: always ends in an exception.
   @Override
   public final void encode(Object from, Object to) {
      if (from == null) {
         Bindable target = (Bindable) to;
         throw null;
      }

      throw new ClassCastException();
   }
}

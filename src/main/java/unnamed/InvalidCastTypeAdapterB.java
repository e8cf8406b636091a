/*
 * A singleton DataSourceContract whose encode always fails instead of converting. The class's
 * static block runs a ProtoRegistry build chain once, when the class loads.
 */
package unnamed;

public final class InvalidCastTypeAdapterB implements DataSourceContract {
   public static final InvalidCastTypeAdapterB INSTANCE = new InvalidCastTypeAdapterB();

   static {
      // Three attach calls are nested with tags 2 and 3; build's return value is discarded.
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

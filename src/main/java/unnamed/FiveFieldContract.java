/*
 * Singleton contract whose class initializer registers one nested OptInMarker binding. An
 * IntValueFactory of 1 is wrapped by four bind-and-tag layers with tags 2 to 5 and bound once more
 * before register. No input makes encode succeed.
 */
package unnamed;

public final class FiveFieldContract implements DataSourceContract {

   public static final FiveFieldContract instance = new FiveFieldContract();

   static {
      // All four locals hold the same class object; they only serve as the class arguments of the
      // successive bind calls.
      Class<OptInMarker> level1 = OptInMarker.class;
      Class<OptInMarker> level2 = OptInMarker.class;
      Class<OptInMarker> level3 = OptInMarker.class;
      Class<OptInMarker> level4 = OptInMarker.class;
      ProtoRegistry.register(ProtoRegistry.bind(OptInMarker.class,
            ProtoRegistry.withTag(ProtoRegistry.bind(level4, ProtoRegistry.withTag(ProtoRegistry.bind(level3, ProtoRegistry.withTag(ProtoRegistry.bind(level2, ProtoRegistry.withTag(ProtoRegistry.bind(level1, new IntValueFactory(1)), 2)), 3)), 4)), 5)));
   }

   // Always fails: a null value after checking the context's type, anything else with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         // The cast runs before the throw, so a context that is not a ProtoValue surfaces as
         // ClassCastException rather than NullPointerException.
         ProtoValue target = (ProtoValue) context;
         throw null;
      }
      throw new ClassCastException();
   }
}

package unnamed;

public final class SixFieldContract implements DataSourceContract {

   /**
    * Static initializers run in textual order, so this instance exists before the registration
    * below runs.
    */
   public static final SixFieldContract instance = new SixFieldContract();

   static {
      Class<OptInMarker> level1 = OptInMarker.class;
      Class<OptInMarker> level2 = OptInMarker.class;
      Class<OptInMarker> level3 = OptInMarker.class;
      Class<OptInMarker> level4 = OptInMarker.class;
      Class<OptInMarker> level5 = OptInMarker.class;
      // Nests five bindings of OptInMarker with tags 2 to 6 around IntValueFactory(1). This runs
      // once, when the class is initialized.
      ProtoRegistry.register(ProtoRegistry.bind(OptInMarker.class,
            ProtoRegistry.withTag(ProtoRegistry.bind(level5,
            ProtoRegistry.withTag(ProtoRegistry.bind(level4, ProtoRegistry.withTag(ProtoRegistry.bind(level3, ProtoRegistry.withTag(ProtoRegistry.bind(level2, ProtoRegistry.withTag(ProtoRegistry.bind(level1, new IntValueFactory(1)), 2)), 3)), 4)), 5)), 6)));
   }

   // Always fails: a null value after checking the context's type, anything else with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ProtoValue target = (ProtoValue) context;
         throw null;
      }
      throw new ClassCastException();
   }
}

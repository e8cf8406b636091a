/*
 * Singleton whose static initializer registers an OptInMarker entry in ProtoRegistry, built from a
 * ProtoConfig(1) build and marked with 2, when the class loads.
 */
package unnamed;

public final class SerializerRegistrarHolder implements DataSourceContract {
   public static final SerializerRegistrarHolder INSTANCE = new SerializerRegistrarHolder();

   static {
      Class<OptInMarker> markerClass = OptInMarker.class;
      ProtoRegistry.register(ProtoRegistry.build(OptInMarker.class, ProtoRegistry.mark(ProtoRegistry.build(markerClass, new ProtoConfig(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         Bindable bindable = (Bindable)target;
         throw null;
      }
      throw new ClassCastException();
   }
}

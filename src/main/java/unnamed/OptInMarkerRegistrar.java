/*
 * Registers with ProxyServiceBase, when the class loads, a two-level OptInMarker wrapper chain
 * over an OptInFactory, and exposes one shared INSTANCE whose encode never returns normally.
 */
package unnamed;

public final class OptInMarkerRegistrar implements DataSourceContract {

   public static final OptInMarkerRegistrar INSTANCE = new OptInMarkerRegistrar();


   static {
      Class<OptInMarker> first = OptInMarker.class;
      Class<OptInMarker> second = OptInMarker.class;
      // The chain is built inside out: tag 2 goes on the innermost wrap and tag 3 on the next.
      ProxyServiceBase.register(
         ProxyServiceBase.wrapOptIn(OptInMarker.class,
            ProxyServiceBase.withOptInTag(ProxyServiceBase.wrapOptIn(second,
               ProxyServiceBase.withOptInTag(ProxyServiceBase.wrapOptIn(first, new OptInFactory(1)), 2)), 3))
      );
   }

   @Override
   public final void encode(Object value, Object binder) {
      if (value == null) {
         Bindable bound = (Bindable) binder;
         throw null;
      }
      throw new ClassCastException();
   }
}

/*
 * Registers with ProxyServiceBase, when the class loads, a single-level ApiMarker wrapper over a
 * ProviderFactory, with tag 2 on the inner wrap. It also exposes one shared INSTANCE whose encode
 * never returns normally.
 */
package unnamed;

public final class SingleApiMarkerRegistrar implements DataSourceContract {

   public static final SingleApiMarkerRegistrar INSTANCE = new SingleApiMarkerRegistrar();


   static {
      Class<ApiMarker> first = ApiMarker.class;
      ProxyServiceBase.register(
         ProxyServiceBase.wrap(ApiMarker.class, ProxyServiceBase.withTag(ProxyServiceBase.wrap(first, new ProviderFactory(1)), 2))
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

/*
 * Registers, when the class loads, a nested chain of ApiMarker wrappers with ProxyServiceBase, and
 * exposes one shared INSTANCE whose encode never returns normally: it throws on null and non-null
 * values alike.
 */
package unnamed;

public final class ApiMarkerRegistrar implements DataSourceContract {

   public static final ApiMarkerRegistrar INSTANCE = new ApiMarkerRegistrar();


   static {
      Class<ApiMarker> first = ApiMarker.class;
      Class<ApiMarker> second = ApiMarker.class;
      Class<ApiMarker> third = ApiMarker.class;
      Class<ApiMarker> fourth = ApiMarker.class;
      // The chain is built inside out: wrap(first, ProviderFactory(1)) is tagged 2, then wrapped
      // with second and tagged 3, and so on up to tag 5, before the outer wrap with
      // ApiMarker.class.
      ProxyServiceBase.register(
         ProxyServiceBase.wrap(ApiMarker.class,
            ProxyServiceBase.withTag(ProxyServiceBase.wrap(fourth,
               ProxyServiceBase.withTag(ProxyServiceBase.wrap(third,
                  ProxyServiceBase.withTag(ProxyServiceBase.wrap(second,
                     ProxyServiceBase.withTag(ProxyServiceBase.wrap(first, new ProviderFactory(1)), 2)), 3)), 4)), 5))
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

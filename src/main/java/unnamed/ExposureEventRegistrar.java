/*
 * Registers with ProxyServiceBase, when the class loads, a nested ExposureEvent wrapper chain
 * built on an ExposureFactory, and exposes one shared INSTANCE whose encode never returns
 * normally.
 */
package unnamed;

public final class ExposureEventRegistrar implements DataSourceContract {

   public static final ExposureEventRegistrar INSTANCE = new ExposureEventRegistrar();


   static {
      Class<ExposureEvent> first = ExposureEvent.class;
      Class<ExposureEvent> second = ExposureEvent.class;
      // The chain nests inside out: the factory is wrapped with first and tagged 2, then wrapped
      // with second and tagged 3.
      ProxyServiceBase.register(
         ProxyServiceBase.wrapExposure(ExposureEvent.class,
            ProxyServiceBase.withExposureTag(ProxyServiceBase.wrapExposure(second,
               ProxyServiceBase.withExposureTag(ProxyServiceBase.wrapExposure(first, new ExposureFactory(1)), 2)), 3))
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

/*
 * Shared singleton. get returns the instance field of a ConstantSupplier built around a new
 * DashboardFactory, cast to Dashboard.
 */
package unnamed;

public final class ProviderHolder3 implements Provider2 {

   public static final ProviderHolder3 INSTANCE = new ProviderHolder3();
   public final ConstantSupplier provider;


   @Override
   public final Object get() {
      return (Dashboard)this.provider.instance;
   }

   public ProviderHolder3() {
      DashboardFactory factory = new DashboardFactory();
      this.provider = new ConstantSupplier(factory);
   }
}

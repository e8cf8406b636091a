/*
 * Singleton provider that wraps a ServiceFlagsFactory in a ConstantSupplier and hands out its
 * instance as ServiceFlags; preload forces the singleton and its supplier to be built early.
 */
package unnamed;

public final class ProviderHolder implements Provider2 {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final ConstantSupplier provider;

    public ProviderHolder() {
        ServiceFlagsFactory factory = new ServiceFlagsFactory();
        this.provider = new ConstantSupplier(factory);
    }

    public static void preload() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (ServiceFlags) this.provider.instance;
    }
}

/*
 * Singleton Provider2 whose get returns the instance held by a ConstantSupplier built once from a
 * ConfigFactory, cast to ConfigInstance.
 */
package unnamed;

public final class ConfigProvider implements Provider2 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final Object get() {
        return ((ConfigInstance) lazy.instance);
    }

    public final ConstantSupplier lazy;

    {
        ConfigFactory factory = new ConfigFactory();
        lazy = new ConstantSupplier(factory);
    }
}

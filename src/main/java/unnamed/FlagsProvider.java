/*
 * Singleton Provider2 whose get returns the instance held by a ConstantSupplier built once from a
 * FlagsFactory, cast to FlagsInstance.
 */
package unnamed;

public final class FlagsProvider implements Provider2 {
    public static final FlagsProvider INSTANCE = new FlagsProvider();

    @Override
    public final Object get() {
        return ((FlagsInstance) lazy.instance);
    }

    public final ConstantSupplier lazy;

    {
        FlagsFactory factory = new FlagsFactory();
        lazy = new ConstantSupplier(factory);
    }
}

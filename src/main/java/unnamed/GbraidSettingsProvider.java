/*
 * Shared provider whose get returns the object held by a ConstantSupplier built from a new
 * GbraidFlags, cast to GbraidSettings. preload forces that setup through get.
 */
package unnamed;

public final class GbraidSettingsProvider implements Provider2 {

    public final ConstantSupplier holder = new ConstantSupplier(new GbraidFlags());

    public static final GbraidSettingsProvider instance = new GbraidSettingsProvider();

    public static void preload() {
        instance.get();
    }

    @Override
    public final Object get() {
        return (GbraidSettings) holder.instance;
    }
}

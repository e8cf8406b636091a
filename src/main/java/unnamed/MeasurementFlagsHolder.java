/*
 * Shared provider that wraps one MeasurementFlagsConfig in a LazyHolder when INSTANCE is created.
 * get() returns that holder's instance cast to MeasurementFlags.
 */
package unnamed;

public final class MeasurementFlagsHolder implements Provider2 {
    public static final MeasurementFlagsHolder INSTANCE = new MeasurementFlagsHolder();
    public final LazyHolder holder;

    public MeasurementFlagsHolder() {
        MeasurementFlagsConfig config = new MeasurementFlagsConfig();
        holder = new LazyHolder(config);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) holder.instance;
    }
}

/*
 * Delegates compute to the ComputeFunction singleton and derives equals, hashCode and toString
 * from that singleton, so any two instances compare equal and share one hash.
 */
package unnamed;

public final class ComputedValueHolder implements ValueComputer {
    @Override
    public final Object compute(ComputeScope scope) {

        return ComputeFunction.INSTANCE.invoke(scope);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComputedValueHolder)) return false;

        ComputeFunction compute = ComputeFunction.INSTANCE;
        if (!compute.equals(compute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ComputeFunction.INSTANCE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + ComputeFunction.INSTANCE + ')';
    }
}

/*
 * Adapts a MeasurePolicyDelegate to the MeasurePolicy interface by swapping the incoming
 * measurable list for one built from the scope. Each measure and intrinsic-size method ignores its
 * measurables argument, calls MeasurableLists.from on the scope or receiver, and forwards that
 * list with the other arguments unchanged. Equality, hash and string form depend only on the
 * wrapped delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultiContentMeasurePolicyImpl implements MeasurePolicy {
    public final MeasurePolicyDelegate measurePolicy;

    public MultiContentMeasurePolicyImpl(MeasurePolicyDelegate measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final ResolvedValue measure(ValueFactory measureScope, List measurables, long constraints) {
        // The passed measurables are not used. The list comes from the scope, so the scope must
        // provide the content to measure.
        ArrayList arrayList = MeasurableLists.from(measureScope);
        return measurePolicy.measure(measureScope, arrayList, constraints);
    }

    /**
     * Each intrinsic query passes its size argument straight through: height queries get an
     * available width and width queries an available height.
     */
    @Override
    public final int minIntrinsicWidth(BaseFactory receiver, List measurables, int availableWidth) {
        ArrayList arrayList = MeasurableLists.from(receiver);
        return measurePolicy.minIntrinsicWidth(receiver, arrayList, availableWidth);
    }

    @Override
    public final int maxIntrinsicHeight(BaseFactory receiver, List measurables, int availableHeight) {
        ArrayList arrayList = MeasurableLists.from(receiver);
        return measurePolicy.maxIntrinsicHeight(receiver, arrayList, availableHeight);
    }

    @Override
    public final int minIntrinsicHeight(BaseFactory receiver, List measurables, int availableWidth) {
        ArrayList arrayList = MeasurableLists.from(receiver);
        return measurePolicy.minIntrinsicHeight(receiver, arrayList, availableWidth);
    }

    @Override
    public final int maxIntrinsicWidth(BaseFactory receiver, List measurables, int availableHeight) {
        ArrayList arrayList = MeasurableLists.from(receiver);
        return measurePolicy.maxIntrinsicWidth(receiver, arrayList, availableHeight);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiContentMeasurePolicyImpl)) {
            return false;
        }
        MultiContentMeasurePolicyImpl other = (MultiContentMeasurePolicyImpl) o;
        // Two wrappers are equal when their delegates are equal, so wrapping the same delegate
        // twice gives equal objects with matching hash codes.
        if (!Intrinsics.areEqual(this.measurePolicy, other.measurePolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiContentMeasurePolicyImpl(measurePolicy=");
        sb.append(this.measurePolicy);
        sb.append(")");
        return sb.toString();
    }
}

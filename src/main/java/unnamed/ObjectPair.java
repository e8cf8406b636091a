/*
 * Immutable pair of two objects. It equals any PairView whose first and second parts match under
 * null-safe equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ObjectPair implements PairView {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return first;
    }

    @Override
    public final Object getSecond() {
        return second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PairView)) return false;
        PairView other = (PairView) o;
        return Intrinsics.areEqual(first, other.getFirst()) && Intrinsics.areEqual(second, other.getSecond());
    }

    @Override
    public final int hashCode() {
        // Null parts hash to 0. For example, first hash 1 and second hash 2 give 31 * 1 + 2 = 33.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }
}

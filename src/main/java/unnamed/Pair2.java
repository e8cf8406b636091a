package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair2 implements Serializable {

    public final Object first;

    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        // Equal only when both parts match under JJ0.b.
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        Object a = this.first;
        int i = 0;
        // hash = 31 * hash(first) + hash(second), with null counting as 0. For example, hashes 2
        // and 5 give 67.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        Object b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Nulls print as "null", e.g. "(a, null)".
        return "(" + this.first + ", " + this.second + ")";
    }
}

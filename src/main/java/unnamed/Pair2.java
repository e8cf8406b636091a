/*
 * Holds two values, either of which may be null, as a fixed serializable pair. Two pairs are equal
 * when their parts are equal, the hash combines both parts, and the text form is "(first,
 * second)".
 */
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
        // Equal only when both parts match under Intrinsics.areEqual.
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of first plus the hash of second, and a null part counts
        // as 0. For example, part hashes 2 and 5 give 2*31 + 5 = 67.
        Object first = this.first;
        int secondHash = 0;
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return hashCode + secondHash;
    }

    @Override
    public final String toString() {
        // A null part prints as "null", so a pair of nulls reads "(null, null)".
        return "(" + this.first + ", " + this.second + ")";
    }
}

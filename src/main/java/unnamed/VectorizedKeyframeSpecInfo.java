/*
 * Value class that pairs a vector value with an easing. equals, hashCode and toString are built
 * from those two fields, plus a fixed arc mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class VectorizedKeyframeSpecInfo {
    public final em vectorValue;
    public final en0 easing;

    public VectorizedKeyframeSpecInfo(em vectorValue, en0 easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VectorizedKeyframeSpecInfo)) {
            return false;
        }
        VectorizedKeyframeSpecInfo other = (VectorizedKeyframeSpecInfo) o;
        // Intrinsics.areEqual also treats two null fields as equal.
        if (!Intrinsics.areEqual(this.vectorValue, other.vectorValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.easing, other.easing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) adds the fixed arc mode's hash, which is 0. For example, vector hash
        // 2 and easing hash 5 give (5 + 62) * 31 = 2077.
        return Integer.hashCode(0) + ((this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The arc mode is fixed text, matching the constant 0 used in hashCode.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}

/*
 * Immutable four-edge float box: left, top, right and bottom are fixed at construction, and
 * equals, hashCode and toString each use all four edges in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class BoundsInfo extends ReflectiveQuery {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsInfo(float left, float top, float right, float bottom) {
        super(1);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundsInfo)) {
            return false;
        }
        BoundsInfo bounds = (BoundsInfo) obj;
        // Float.compare rather than == makes a NaN edge equal to another NaN and keeps 0.0f and
        // -0.0f distinct, which matches Float.hashCode so equal boxes hash alike.
        if (Float.compare(this.left, bounds.left) != 0 ||
            Float.compare(this.top, bounds.top) != 0 ||
            Float.compare(this.right, bounds.right) != 0 ||
            Float.compare(this.bottom, bounds.bottom) != 0) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Folds left, top and right through Intrinsics.mixFloat with multiplier 31, then the
        // return adds the hash of bottom.
        int hash = Intrinsics.mixFloat(Intrinsics.mixFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
        return Float.hashCode(this.bottom) + hash;
    }

    public final String toString() {
        return FormatUtil.closeWithFloat(new StringBuilder("").append(this.left).append("").append(this.top).append("")
                .append(this.right).append(""), this.bottom, ')');
    }
}

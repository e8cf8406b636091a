/*
 * Immutable value holder for a hinge's bounds and four flags, with equality, hashing and a string
 * form all built from the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Holds information about a hinge on the device: its bounds and whether it is flat,
 * vertical, separating and occluding.
 */
public final class HingeInfo {
    public final cq1 bounds;
    public final boolean isFlat;
    public final boolean isVertical;
    public final boolean isSeparating;
    public final boolean isOccluding;

    /**
     * No argument is null-checked; equals compares bounds null-safely, but hashCode calls
     * bounds.hashCode() directly and so needs non-null bounds.
     */
    public HingeInfo(cq1 bounds, boolean isFlat, boolean isVertical, boolean isSeparating, boolean isOccluding) {
        this.bounds = bounds;
        this.isFlat = isFlat;
        this.isVertical = isVertical;
        this.isSeparating = isSeparating;
        this.isOccluding = isOccluding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HingeInfo)) {
            return false;
        }
        HingeInfo other = (HingeInfo) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.bounds, other.bounds)) {
            return false;
        }
        if (isFlat != other.isFlat) {
            return false;
        }
        if (isVertical != other.isVertical) {
            return false;
        }
        if (isSeparating != other.isSeparating) {
            return false;
        }
        return isOccluding == other.isOccluding;
    }

    @Override
    public final int hashCode() {
        // Starts from bounds' hash times 31, folds in isFlat, isVertical and isSeparating through
        // HashHelper.f with multiplier 31, then adds isOccluding's hash, so instances equal under
        // equals hash alike.
        int hash = HashHelper.f(HashHelper.f(HashHelper.f(bounds.hashCode() * 31, 31, isFlat), 31, isVertical), 31, isSeparating);
        return Boolean.hashCode(isOccluding) + hash;
    }

    @Override
    public final String toString() {
        return "HingeInfo(bounds=" + bounds + ", isFlat=" + isFlat + ", isVertical=" + isVertical + ", isSeparating="
                + isSeparating + ", isOccluding=" + isOccluding + ")";
    }
}

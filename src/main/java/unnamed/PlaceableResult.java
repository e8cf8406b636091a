/*
 * Pairs a FilterSource with a Placeable and compares both fields by value. It reports whether the
 * placeable's layout node is currently attached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PlaceableResult implements Placed {
    public final FilterSource result;
    public final Placeable placeable;

    public PlaceableResult(FilterSource filterSource, Placeable placeable) {
        this.result = filterSource;
        this.placeable = placeable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaceableResult)) {
            return false;
        }
        object = (PlaceableResult) object;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields. hashCode
        // calls hashCode on both fields and throws if either is null.
        if (!Intrinsics.areEqual(this.result, ((PlaceableResult) object).result)) {
            return false;
        }
        return Intrinsics.areEqual(this.placeable, ((PlaceableResult) object).placeable);
    }

    @Override
    public final int hashCode() {
        // result is weighted by 31: a result hash of 2 and a placeable hash of 5 give 67.
        return this.placeable.hashCode() + this.result.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PlaceableResult(result=");
        stringBuilder.append(this.result);
        stringBuilder.append(", placeable=");
        stringBuilder.append(this.placeable);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final boolean isPlaced() {
        return this.placeable.getLayoutNode().isAttached();
    }
}

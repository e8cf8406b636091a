/*
 * Immutable value holding two points (x1, y1) and (x2, y2). It passes 2 to its ReflectiveQuery
 * superclass and gives value equality, hashing and a readable toString over the four coordinates.
 */
package unnamed;

public final class ReflectiveCurveTo extends ReflectiveQuery {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReflectiveCurveTo) {
                ReflectiveCurveTo curve = (ReflectiveCurveTo) other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Float.compare(this.x1, curve.x1) == 0 && Float.compare(this.y1, curve.y1) == 0 && Float.compare(this.x2, curve.x2) == 0 && Float.compare(this.y2, curve.y2) == 0) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "ReflectiveCurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ')';
    }

    @Override
    public int hashCode() {
        // x1's hash times 31 seeds the chain, y1 and then x2 are folded in by HashHelper.combine
        // with 31, and y2's hash is added last.
        int result = HashHelper.combine(HashHelper.combine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
        return Float.hashCode(this.y2) + result;
    }
}

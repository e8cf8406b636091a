/*
 * Value type for a vertical offset dy, passing 3 to its ReflectiveQuery superclass; equality and
 * hashing depend only on dy.
 */
package unnamed;

public final class RelativeVerticalTo extends ReflectiveQuery {
    public final float dy;

    public RelativeVerticalTo(final float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(final Object dy) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode below.
        return this == dy || (dy instanceof RelativeVerticalTo && Float.compare(this.dy, ((RelativeVerticalTo)dy).dy) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + this.dy + ')';
    }
}

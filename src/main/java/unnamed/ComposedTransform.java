/*
 * Holds two functions but applies only the first. a() casts first to cz0 and returns its h(scope,
 * value), while second is kept as a field.
 */
package unnamed;

public final class ComposedTransform implements hx1 {
    public final LQ0 first;
    public final LQ0 second;

    public ComposedTransform(cz0 first, Ry0 second) {
        this.first = (LQ0) first;
        this.second = (LQ0) second;
    }

    @Override
    public final Object a(Kw1 scope, Object value) {
        return ((cz0) this.first).h(scope, value);
    }
}

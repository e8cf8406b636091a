/*
 * Static helpers: null-tolerant equality, true for the same reference or two nulls, and a
 * ScaleFactor of 1 on both axes.
 */
package unnamed;

public abstract class ValueUtils {
    public static boolean equalsNullSafe(Object o1, Object o2) {
        if (o1 == o2) {
            return true;
        }
        return o1 != null && o1.equals(o2);
    }

    public static ScaleFactor unitScale() {
        return new ScaleFactor(1.0f, 1.0f);
    }
}

/*
 * Returns an int computed from a size, a long value, an index and a layout direction.
 */
package unnamed;

public interface ReadCallback {
    int invoke(IntSizeValue intSizeValue, long value, int index, LayoutDirection layoutDirection);
}

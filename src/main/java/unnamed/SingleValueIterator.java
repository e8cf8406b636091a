/*
 * Iterates over exactly one element: hasNext stays true until next has returned the value, and
 * later calls to next throw NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends BaseIterator {
    public boolean consumed;
    /**
     * May be null; a null value is still returned once.
     */
    public final Object value;

    @Override
    public boolean hasNext() {
        return !consumed;
    }

    @Override
    public Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        } else {
            consumed = true;
            return value;
        }
    }

    public SingleValueIterator(Object obj) {
        super(0);
        value = obj;
    }
}

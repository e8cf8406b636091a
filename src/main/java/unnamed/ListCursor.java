/*
 * Bidirectional ListIterator over a list. It keeps one cursor that sits between elements, and
 * every operation reads or writes the list directly at positions derived from that cursor.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, KMappedMarker {

    public final Object list;

    public int cursor;

    public ListCursor(List list, int index) {
        this.list = list;
        this.cursor = index;
    }

    @Override
    public final void add(Object element) {
        ((List) this.list).add(this.cursor, element);
        // Example: on [a, b, c] with cursor 1, add(x) gives [a, x, b, c] and cursor 2, so next()
        // returns b.
        this.cursor++;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < ((List) this.list).size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        return ((List) this.list).get(this.cursor++);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        return ((List) this.list).get(--this.cursor);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    /**
     * remove and set act on the element at cursor - 1, which after next() is the element just
     * returned.
     */
    @Override
    public final void remove() {
        ((List) this.list).remove(--this.cursor);
    }

    @Override
    public final void set(Object element) {
        ((List) this.list).set(this.cursor - 1, element);
    }
}

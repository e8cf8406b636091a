/*
 * Read-only bidirectional ListIterator over an IndexedList. The cursor sits between elements: next
 * returns the item at the cursor and then advances, while previous steps back first and then
 * returns. The size is fixed at construction, so the bounds do not follow later changes to the
 * list, and add and set always throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends BaseListIterator implements ListIterator {
    public int cursor;
    public final IndexedList list;
    public final int size;

    public IndexedListIterator(IndexedList indexedList, int i) {
        super(2);
        int size = indexedList.size();
        DelayUtils.checkPositionIndex(i, size);
        this.size = size;
        this.cursor = i;
        this.list = indexedList;
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        // Compares against the size captured at construction, not the list's current size.
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            // Example: with cursor 2, next returns item 2 and leaves the cursor at 3; previous
            // would then return item 2 again.
            this.cursor = i + 1;
            return getItem(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return getItem(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Bidirectional list iterator over an immutable list. A cursor moves between 0 and the size
 * captured at construction. next reads at the cursor and then advances, previous steps back and
 * then reads, and add and set always throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends IteratorBase implements ListIterator {
    public final ImmutableListBase list;
    public int cursor;
    /**
     * Fixed at construction, so hasNext compares against this value and not against the live list
     * size.
     */
    public final int end;

    public ReadOnlyListIterator(ImmutableListBase list, int index) {
        super(1);
        int size = list.size();
        // The index may equal the size, which places the cursor after the last element. For size
        // 3, the values 0 through 3 are allowed and anything else throws.
        if (index >= 0 && index <= size) {
            this.end = size;
            this.cursor = index;
            this.list = list;
        } else {
            throw new IndexOutOfBoundsException(CursorUtil.checkIndex(index, size, "index"));
        }
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment: from cursor 0 this returns element 0 and leaves the cursor at 1, so
            // nextIndex then reports 1.
            return this.getElement(this.cursor++);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // Pre-decrement mirrors next: from cursor 1 this returns element 0 and leaves the
            // cursor at 0.
            return this.getElement(--this.cursor);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start of the list, as ListIterator requires.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}

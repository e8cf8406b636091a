/*
 * ListIterator over a k82 that hands each operation to the ListIterator held in Y, calling a()
 * before every one.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends BackingIterator implements ListIterator {
    public final k82 collection;

    public WrappedListIterator(final k82 list) {
        super(list, (byte) 0);
        this.collection = list;
    }

    /**
     * Starts the wrapped iterator at index in list.Z, which must be a List; an index outside
     * 0..size makes listIterator throw IndexOutOfBoundsException.
     */
    public WrappedListIterator(final k82 list, final int index) {
        super(list, ((List)list.Z).listIterator(index), (byte) 0);
        this.collection = list;
    }

    @Override
    public final void add(final Object e) {
        final k82 collection = this.collection;
        // Emptiness is sampled before the add, so collection.a() runs only when this add went into
        // an empty collection. Before that, d0 is cast to wa2 and null-checked with getClass(),
        // which throws if it is null or of another type.
        final boolean empty = collection.isEmpty();
        this.a();
        ((ListIterator)this.Y).add(e);
        ((wa2)collection.d0).getClass();
        if (empty) {
            collection.a();
        }
    }

    @Override
    public final boolean hasPrevious() {
        this.a();
        return ((ListIterator)this.Y).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        this.a();
        return ((ListIterator)this.Y).nextIndex();
    }

    @Override
    public final Object previous() {
        this.a();
        return ((ListIterator)this.Y).previous();
    }

    @Override
    public final int previousIndex() {
        this.a();
        return ((ListIterator)this.Y).previousIndex();
    }

    @Override
    public final void set(final Object o) {
        this.a();
        ((ListIterator)this.Y).set(o);
    }
}

/*
 * Mutable list view over an ArrayList. Each indexed operation maps its index through
 * ReversedIndices before reaching the delegate: add uses the position mapping, while get, set and
 * removeAt use the element mapping. size and clear pass straight through. Iterators are
 * WrappedListIterator instances over this view that start at 0 unless a start index is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class WrappedArrayList extends AbstractMutableList {
    public final ArrayList delegate;

    public WrappedArrayList(ArrayList arrayList) {
        this.delegate = arrayList;
    }

    @Override
    public final Iterator iterator() {
        return new WrappedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new WrappedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new WrappedListIterator(this, i);
    }

    @Override
    public final void add(int i, Object o) {
        this.delegate.add(ReversedIndices.reversePositionIndex(this, i), o);
    }

    @Override
    public final int getSize() {
        return this.delegate.size();
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object removeAt(int i) {
        return this.delegate.remove(ReversedIndices.reverseElementIndex(this, i));
    }

    @Override
    public final Object get(int i) {
        return this.delegate.get(ReversedIndices.reverseElementIndex(this, i));
    }

    @Override
    public final Object set(int i, Object o) {
        return this.delegate.set(ReversedIndices.reverseElementIndex(this, i), o);
    }
}

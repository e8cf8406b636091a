/*
 * A sequential list view over a delegate list. Size, emptiness and range removal go straight to
 * the delegate. Element access goes through a MappedListIterator built with this list and the
 * delegate's iterator at the same index.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingSequentialList extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final Transform transformer;

    public TransformingSequentialList(List list, Transform transformer) {
        // Calling getClass fails fast with a NullPointerException when the list is null.
        list.getClass();
        this.delegate = list;
        this.transformer = transformer;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.AbstractList, java.util.AbstractSequentialList, java.util.List
    public final ListIterator listIterator(int i) {
        return new MappedListIterator(this, this.delegate.listIterator(i), 1);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the delegate's subList removes the whole range in one call instead of one
        // element at a time through the iterator.
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.delegate.size();
    }
}

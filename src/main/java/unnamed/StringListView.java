/*
 * Read-only, random-access list view over a ListDelegate. Size, indexed access and both iterator
 * kinds go through the delegate, with get casting each element to String. getDirect and
 * unmodifiableList skip that path and use the delegate's backing list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements ImmutableListView, RandomAccess {

    public final ListDelegate delegate;

    public StringListView(final ListDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object get(final int index) {
        // The cast throws ClassCastException for an element that is not a String.
        return (String) delegate.get(index);
    }

    @Override
    public Iterator iterator() {
        // Each iterator wraps a fresh iterator from the delegate, taken at the call.
        DelegatingIterator iterator = new DelegatingIterator(2);
        iterator.source = delegate.iterator();
        return iterator;
    }

    @Override
    public ListIterator listIterator(final int index) {
        DelegatingListIterator iterator = new DelegatingListIterator(2);
        iterator.source = delegate.listIterator(index);
        return iterator;
    }

    @Override
    public void addAllUnsupported(ElementCollection collection) {
        // Adding through this view is never supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getDirect(final int index) {
        return delegate.list.get(index);
    }

    @Override
    public List unmodifiableList() {
        return Collections.unmodifiableList(delegate.list);
    }

    @Override
    public ImmutableListView asImmutable() {
        // The view is already read-only, so it returns itself instead of a copy.
        return this;
    }
}

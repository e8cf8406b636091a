/*
 * Read-only view over a RawStringArrayList. Reads, size and iterators go through to the backing
 * list, so later changes to that list show through. Iterators are wrapped in adapters, and addRaw
 * always throws, as do the mutators AbstractList leaves unimplemented.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess {
    public final RawStringArrayList list;

    public ReadOnlyStringList(RawStringArrayList list) {
        this.list = list;
    }

    @Override
    public final RawStringList unmodifiableView() {
        // The view is already read-only, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final Object get(int i) {
        return (String) this.list.get(i);
    }

    @Override
    public final List underlyingElements() {
        // The backing elements are wrapped on each call, so callers can read the raw contents but
        // cannot change them through this list.
        return Collections.unmodifiableList(this.list.elements);
    }

    @Override
    public final Iterator iterator() {
        IteratorAdapter iteratorAdapter = new IteratorAdapter(0);
        iteratorAdapter.delegate = this.list.iterator();
        return iteratorAdapter;
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the stored element without the String cast that get applies.
        return this.list.elements.get(i);
    }

    @Override
    public final ListIterator listIterator(int i) {
        ListIteratorAdapter listIteratorAdapter = new ListIteratorAdapter(0);
        listIteratorAdapter.delegate = this.list.listIterator(i);
        return listIteratorAdapter;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final void addRaw(ByteData data) {
        throw new UnsupportedOperationException();
    }
}

/*
 * A base for read-only random-access lists built on size() and get(index). Every mutator throws
 * UnsupportedOperationException. contains, indexOf, lastIndexOf, equals, hashCode, iteration,
 * copying and subList are all derived from those two calls. Iterators are ImmutableListIterator
 * instances, and an empty list gets the shared EMPTY_ITERATOR.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase2 extends ImmutableCollectionBase implements List, RandomAccess {
    public final ListIterator listIterator() {
        return listIterator(0);
    }
    public final void add(int index, Object element) { throw new UnsupportedOperationException(); }
        @Override
    public int copyInto(Object[] dst, int offset) {
        int n = size();
        for (int index = 0; index < n; index++) {
            dst[offset + index] = get(index);
        }
        return offset + n;
    }


    public final boolean addAll(int index, Collection elements) { throw new UnsupportedOperationException(); }
    public final boolean contains(Object element) { return indexOf(element) >= 0; }
    /**
     * Follows the List contract: equal to any List with the same elements in the same order. A
     * non-RandomAccess list is walked by its iterator instead of get, so a linked list is not
     * indexed on every step.
     */
    public final boolean equals(Object object) {
        boolean equals = true;
        if (object != this) {
            if (!(object instanceof List)) {
                return false;
            }
            List that = (List) object;
            int n = size();
            if (n != that.size()) {
                return false;
            }
            if (!(that instanceof RandomAccess)) {
                ImmutableListIterator thisIterator = listIterator(0);
                Iterator thatIterator = that.iterator();
                // The loop runs while elements match; the first mismatch leaves the loop and
                // returns false, and a length difference shows up as one iterator ending first.
                do {
                    if (!thisIterator.hasNext()) {
                        return !thatIterator.hasNext();
                    }
                    if (!thatIterator.hasNext()) {
                        return false;
                    }
                } while (ObjectEquality.equal(thisIterator.next(), thatIterator.next()));
                return false;
            }

            for (int index = 0; index < n; index++) {
                if (!ObjectEquality.equal(get(index), that.get(index))) {
                    return false;
                }
            }
        }
        return equals;
    }
    public final int hashCode() {
        int hash = 1;
        int n = size();
        for (int index = 0; index < n; index++) {
            // Same formula as List.hashCode (start at 1, then 31 * hash + element hash), so this
            // list and an equal list of another type hash alike.
            hash = 31 * hash + get(index).hashCode();
        }
        return hash;
    }
        @Override
    public ImmutableListBase2 subList(int fromIndex, int toIndex) {
        // A range covering the whole list returns this, and an empty range returns the shared
        // empty list, so neither creates a view; subList(0, size()) gives this list back.
        PositionChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;

        if (length == size()) return this;
        if (length == 0) return ImmutableLists.EMPTY_LIST;
        return new ImmutableSubList(this, fromIndex, length);
    }
    public final int indexOf(Object o) {
        // A null argument is reported absent without a scan, since every comparison calls equals
        // on the argument.
        if (o == null) {
            return -1;
        }
        int n = size();
        for (int i = 0; i < n; i++) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }
    public final Iterator iterator() {
        return listIterator(0);
    }
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // index may equal size, which puts the cursor after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(PositionChecks.badPositionIndex(index, size, "index"));
        }

        // Once this check passes on an empty list, index can only be 0, so the shared iterator
        // fits.
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
    }
    public final int lastIndexOf(Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableLists.EMPTY_LIST, 0);

}

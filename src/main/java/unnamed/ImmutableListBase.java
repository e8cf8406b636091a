/*
 * Read-only random-access list base whose mutators throw UnsupportedOperationException. Search,
 * equality, hashing, copying and iteration are built only from size() and get(i), so a subclass
 * supplies just those. Empty lists share one iterator and one empty sublist instead of allocating
 * new ones.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends zH0 implements List, RandomAccess {
    /**
     * Shared iterator returned for every empty list, so no new iterator is allocated then.
     */
    public static final su2 EMPTY_ITERATOR = new su2(wD2.d0, 0);

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        // Built on indexOf, so null is never reported as contained.
        return indexOf(obj) >= 0;
    }

    /**
     * Lists of different sizes are unequal. RandomAccess lists are compared by index, others by
     * walking both iterators. Elements match when identical or equal, so null matches null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object obj2 = get(i);
                        Object obj3 = list.get(i);
                        if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                            return false;
                        }
                    }
                    return true;
                }
                su2 listIterator = listIterator(0);
                Iterator it = list.iterator();
                while (listIterator.hasNext()) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object next = listIterator.next();
                    Object next2 = it.next();
                    if (next != next2 && (next == null || !next.equals(next2))) {
                        return false;
                    }
                }
                // Equal only if the other iterator is also exhausted.
                if (!it.hasNext()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Starts at 1 and multiplies by 31 per element, as List.hashCode specifies; a
            // one-element list [a] gives 31 + a.hashCode().
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // null returns -1 without scanning; otherwise the first matching index from the front is
        // returned.
        if (obj == null) {
            return -1;
        }
        int size = size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (obj.equals(get(i))) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        while (true) {
            // Decrementing before the check starts at the last element and stops below zero.
            size--;
            if (size < 0) {
                return -1;
            }
            if (obj.equals(get(size))) {
                return size;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableListBase subList(int i, int i2) {
        yy2.c(i, i2, size());
        int i3 = i2 - i;
        // The full range returns this list and an empty range the shared empty list; otherwise a
        // view with start i and length i3 is built, so subList(2, 5) on ten elements covers three.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return wD2.d0;
        }
        return new mw2(this, i, i3);
    }

    @Override
    public final su2 listIterator(int i) {
        int size = size();
        // i may equal size, which places the iterator at the end.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(yy2.d(i, size, "index"));
        }
        // An empty list only accepts index 0 and always gets the shared iterator.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new su2(this, i);
    }

    @Override
    public int k(Object[] objArr) {
        // Copies from index 0 and returns the count; objArr must hold at least size() slots, or
        // ArrayIndexOutOfBoundsException is thrown.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    public ImmutableListBase(int i) {
        super(i);
    }
}

package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.Predicate;

/**
 * Backed by a LinkedHashSet, so iteration follows insertion order and duplicate adds return false.
 * add, remove, removeAll, retainAll and clear change the set. addAll and removeIf always throw
 * UnsupportedOperationException.
 */
public final class ReadOnlyCollection2 implements Collection, KMappedMarker {

    public final LinkedHashSet set;

    @Override
    public final Object[] toArray() {
        // Both toArray overloads delegate to CollectionToArray.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    public ReadOnlyCollection2() {
        LinkedHashSet set = new LinkedHashSet();
        this.set = set;
    }

    @Override
    public final boolean add(Object o) {
        return this.set.add(o);
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.set.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.set.contains(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.set.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        return this.set.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.set.iterator();
    }

    @Override
    public final boolean remove(Object o) {
        return this.set.remove(o);
    }

    @Override
    public final boolean removeAll(Collection deletedId) {
        return this.set.removeAll(deletedId);
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.set.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.set.size();
    }

}

/*
 * Presents the values of a backing map as a Collection view, with kind selecting how the map is
 * read. Kinds 0 and 2 treat the map as a LookupMap. Kinds 1 and 3 (and any other value) treat it
 * as a LinkedMultimap. size and clear go straight to the map. contains and isEmpty go to the
 * multimap for kinds 1 and 3 and otherwise use AbstractCollection's iterator-based defaults.
 * remove, removeAll and retainAll first try AbstractCollection's iterator removal, and if that
 * throws UnsupportedOperationException they fall back to removing multimap keys whose values
 * match.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends AbstractCollection {
    /**
     * Fixes which cast each method applies to backingMap. A map of the wrong type for the kind
     * fails with ClassCastException on first use.
     */
    public final int kind;
    public final AbstractMap backingMap;


    public MapViewCollection(AbstractMap map, int kind) {
        super();
        this.kind = kind;
        this.backingMap = map;
    }

    public MapViewCollection(AbstractMap map, int kind, boolean flag) {
        super();
        this.kind = kind;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        // Clearing this view clears the whole backing map, keys included.
        switch (this.kind) {
            case 0:
                ((LookupMap) this.backingMap).clear();
                return;
            case 1:
                ((LinkedMultimap) this.backingMap).clear();
                break;
            case 2:
                ((LookupMap) this.backingMap).clear();
                return;
            default:
                ((LinkedMultimap) this.backingMap).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 1:
                // Asks the multimap directly instead of walking every value through the iterator.
                return ((LinkedMultimap) this.backingMap).containsValue(obj);
            case 3:
                return ((LinkedMultimap) this.backingMap).containsValue(obj);
            default:
                // Kinds 0 and 2 use AbstractCollection.contains, which walks iterator() and
                // compares each value.
                return super.contains(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 1:
                // The multimap's own emptiness check is used; kinds 0 and 2 instead test whether
                // iterator() has a first element.
                return ((LinkedMultimap) this.backingMap).isEmpty();
            case 3:
                return ((LinkedMultimap) this.backingMap).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                LookupMap lookupMap = (LookupMap) this.backingMap;
                // If the LookupMap has a delegate map, that map's values iterator is used
                // directly. Otherwise LookupValueIterator walks the LookupMap itself.
                Map delegate = lookupMap.delegateOrNull();
                return delegate != null ? delegate.values().iterator() : new LookupValueIterator(lookupMap, 2);
            case 1:
                // Values come from walking the multimap's entries, so a value appears once for
                // each entry that holds it.
                Iterator entries = ((LinkedMultimap) this.backingMap).entrySet().iterator();
                return new EntryValueIterator(entries);
            case 2:
                LookupMap lookupMap2 = (LookupMap) this.backingMap;
                Map delegate2 = lookupMap2.delegateOrNull();
                // Same as kind 0, except that the non-delegate case uses CompactValueIterator.
                return delegate2 != null ? delegate2.values().iterator() : new CompactValueIterator(lookupMap2, 2);
            default:
                Iterator entries2 = ((LinkedMultimap) this.backingMap).entrySet().iterator();
                // Same entry walk as kind 1, adapted to values by ValueIteratorAdapter.
                return new ValueIteratorAdapter(entries2);
        }
    }

    @Override
    public boolean remove(Object obj) {
        boolean removed;
        switch (this.kind) {
            case 1:
                try {
                    // AbstractCollection.remove removes through iterator(). If that iterator
                    // refuses removal with UnsupportedOperationException, the catch block scans
                    // the entries instead.
                    removed = super.remove(obj);
                    break;
                } catch (UnsupportedOperationException unused) {
                    LinkedMultimap multimap = (LinkedMultimap) this.backingMap;
                    Iterator it = multimap.entrySet().iterator();
                    Map.Entry entry;
                    do {
                        if (!it.hasNext()) {
                            return false;
                        }
                        entry = (Map.Entry) it.next();
                    } while (!ValueUtils.equalsNullSafe(obj, entry.getValue()));
                    multimap.remove(entry.getKey());
                    return true;
                }
            case 3:
                try {
                    // Kind 3 repeats kind 1, except that the fallback compares with
                    // ValueEquality.equalsNullSafe.
                    removed = super.remove(obj);
                    break;
                } catch (UnsupportedOperationException unused2) {
                    LinkedMultimap multimap2 = (LinkedMultimap) this.backingMap;
                    Iterator it2 = multimap2.entrySet().iterator();
                    Map.Entry entry2;
                    do {
                        if (!it2.hasNext()) {
                            return false;
                        }
                        entry2 = (Map.Entry) it2.next();
                    } while (!ValueEquality.equalsNullSafe(obj, entry2.getValue()));
                    multimap2.remove(entry2.getKey());
                    return true;
                }
            default:
                return super.remove(obj);
        }
        return removed;
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 1:
                try {
                    if (collection == null) {
                        throw null;
                    }
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // The fallback collects the keys of every entry whose value is in collection,
                    // removes those keys from the delegate's key view, and returns the result of
                    // that removal.
                    HashSet hashSet = new HashSet();
                    LinkedMultimap multimap = (LinkedMultimap) this.backingMap;
                    Iterator it = multimap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    // Kind 1 reads the multimap's delegate as a MapNode, while kind 3 reads it as
                    // a DelegateMapNode.
                    return ((MapNode) multimap.delegate).keys().removeAll(hashSet);
                }
            case 3:
                try {
                    if (collection == null) {
                        throw null;
                    }
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused2) {
                    HashSet hashSet2 = new HashSet();
                    LinkedMultimap multimap2 = (LinkedMultimap) this.backingMap;
                    Iterator it2 = multimap2.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return ((DelegateMapNode) multimap2.delegate).keys().removeAll(hashSet2);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 1:
                try {
                    if (collection == null) {
                        throw null;
                    }
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // This collects the same key set as removeAll, but keeps those keys instead.
                    // For example, with entries a=1, b=2 and collection {1}, key a stays and key b
                    // is removed.
                    HashSet hashSet = new HashSet();
                    LinkedMultimap multimap = (LinkedMultimap) this.backingMap;
                    Iterator it = multimap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return ((MapNode) multimap.delegate).keys().retainAll(hashSet);
                }
            case 3:
                try {
                    if (collection == null) {
                        throw null;
                    }
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused2) {
                    HashSet hashSet2 = new HashSet();
                    LinkedMultimap multimap2 = (LinkedMultimap) this.backingMap;
                    Iterator it2 = multimap2.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    return ((DelegateMapNode) multimap2.delegate).keys().retainAll(hashSet2);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        // Forwarded to the backing map, so the count is whatever that map's size reports.
        switch (this.kind) {
            case 0:
                return ((LookupMap) this.backingMap).size();
            case 1:
                return ((LinkedMultimap) this.backingMap).size();
            case 2:
                return ((LookupMap) this.backingMap).size();
            default:
                return ((LinkedMultimap) this.backingMap).size();
        }
    }
}

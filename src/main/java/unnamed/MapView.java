/*
 * A collection view over a map whose values are collections, running in one of two modes chosen by
 * the constructor. In mode 0 it shows the entries of the LookupMap behind a CollectionMapView; in
 * mode 1 it shows the keys of a LookupMap. Each method branches on the mode and mostly delegates
 * to the backing map. Removing a key in either mode also clears the value collection it mapped to.
 * The retainAll fallback in mode 0 goes through the node's cached mode-1 key view.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractCollectionBase {
    // 0: entry view over a CollectionMapView, 1: key view over a LookupMap
    public final int mode;
    /**
     * Holds a CollectionMapView in mode 0, reached through its map and node fields, and the
     * LookupMap itself in mode 1.
     */
    public final AbstractMap backing;

    public MapView(CollectionMapView collectionMapView) {
        super(0);
        this.mode = 0;
        this.backing = collectionMapView;
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.backing.clear();
                break;
            default:
                // Mode 1 clears by removing each entry through the iterator, so removal takes the
                // iterator's path rather than the map's clear.
                EntryIterator entryIterator = (EntryIterator) iterator();
                while (entryIterator.hasNext()) {
                    entryIterator.next();
                    entryIterator.remove();
                }
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                boolean found = false;
                // Membership is decided by the underlying LookupMap's entry set; a
                // ClassCastException or NullPointerException there means false.
                Collection entrySet = ((LookupMap) ((CollectionMapView) this.backing).map).entrySet();
                try {
                    found = entrySet.contains(obj);
                } catch (ClassCastException | NullPointerException unused) {
                }
                return found;
            default:
                return this.backing.containsKey(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 1:
                // Mode 1 defers to the backing key set for containsAll, equals and hashCode.
                return this.backing.keySet().containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 1:
                return this == obj || this.backing.keySet().equals(obj);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 1:
                return this.backing.keySet().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.backing.isEmpty();
            default:
                return this.backing.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new BackingIterator((CollectionMapView) this.backing);
            default:
                return new EntryIterator(this, this.backing.entrySet().iterator(), 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed;
        switch (this.mode) {
            case 0:
                // Only an entry already present is removed. Its key comes out of the LookupMap and
                // the value collection it held is emptied, so anyone still holding that collection
                // sees it cleared.
                if (contains(obj)) {
                    Map.Entry entry = (Map.Entry) obj;
                    Objects.requireNonNull(entry);
                    Object key = entry.getKey();
                    LookupMap lookupMap = (LookupMap) ((CollectionMapView) this.backing).map;
                    // Throws NullPointerException here if the map field is null.
                    lookupMap.getClass();
                    Object removedValue = null;
                    try {
                        removedValue = lookupMap.remove(key);
                    } catch (ClassCastException | NullPointerException unused) {
                    }
                    Collection values = (Collection) removedValue;
                    if (values != null) {
                        values.size();
                        values.clear();
                    }
                    // Returns true whenever the entry was present, whatever remove returned.
                    removed = true;
                    return removed;
                }
                removed = false;
                return removed;
            default:
                removed = false;
                // Mode 1 removes the key and empties its values, but reports true only if there
                // were values. A key mapped to an empty collection leaves the map yet returns
                // false.
                Collection keyValues = (Collection) this.backing.remove(obj);
                if (keyValues != null) {
                    int valueCount = keyValues.size();
                    keyValues.clear();
                    if (valueCount > 0) {
                        removed = true;
                    }
                }
                return removed;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed;
        switch (this.mode) {
            case 0:
                try {
                    Objects.requireNonNull(collection);
                    // SetOps.removeAllImpl is tried first. If it throws
                    // UnsupportedOperationException, entries are removed one at a time and the
                    // results are OR-ed together.
                    changed = SetOps.removeAllImpl(this, (Collection) collection);
                    return changed;
                } catch (UnsupportedOperationException unused) {
                    Iterator it = collection.iterator();
                    changed = false;
                    while (it.hasNext()) {
                        changed |= remove(it.next());
                    }
                    return changed;
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                try {
                    Objects.requireNonNull(collection);
                    return super.retainAll((Collection) collection);
                } catch (UnsupportedOperationException unused) {
                    // Fallback: collect the keys of the matching entries and retain those keys
                    // through the key view instead.
                    int size = collection.size();
                    // Sets the capacity of the key set. Sizes below 3 add one. Larger sizes are
                    // divided by the 0.75 load factor and rounded up, so 10 gives 14. Sizes of
                    // 2^30 or more use Integer.MAX_VALUE. Negative sizes are rejected.
                    if (size < 3) {
                        if (size < 0) {
                            throw new IllegalArgumentException(Messages.concat(size, "expectedSize cannot be negative but was: "));
                        }
                        size++;
                    } else {
                        size = size < 1073741824 ? (int) Math.ceil(size / 0.75d) : Integer.MAX_VALUE;
                    }
                    HashSet hashSet = new HashSet(size);
                    Iterator<?> it = collection.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Only entries actually in this view contribute their keys.
                        if (contains(next) && (next instanceof Map.Entry)) {
                            hashSet.add(((Map.Entry) next).getKey());
                        }
                    }
                    MapNode mapNode = (MapNode) ((CollectionMapView) this.backing).node;
                    // The node's mode-1 key view is built once and cached on the node, so later
                    // calls reuse it.
                    MapView mapView = mapNode.keySetView;
                    if (mapView == null) {
                        mapView = new MapView(mapNode, mapNode.map);
                        mapNode.keySetView = mapView;
                    }
                    return mapView.retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // There is one entry per key, so the entry count is the LookupMap's key count.
                return ((LookupMap) ((CollectionMapView) this.backing).map).size();
            default:
                return this.backing.size();
        }
    }

    public MapView(MapNode mapNode, LookupMap lookupMap) {
        super(0);
        this.mode = 1;
        // Rejects a null map with NullPointerException; mapNode is not kept.
        lookupMap.getClass();
        this.backing = lookupMap;
    }
}

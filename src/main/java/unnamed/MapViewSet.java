/*
 * Each operation first checks delegateOrNull. When the LookupMap has moved its contents into a
 * delegate Map, the call goes to that map's entrySet or keySet. Otherwise it works directly on the
 * LookupMap's own key, value and entry arrays. clear and size behave the same in both modes and
 * act on the whole map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Entry set (mode 0) or key set (any other mode) view of a {@link LookupMap}.
 */
public final class MapViewSet extends AbstractSet {
    public final int mode;
    public final LookupMap map;

    public MapViewSet(LookupMap lookupMap, int i) {
        super();
        this.mode = i;
        this.map = lookupMap;
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                LookupMap lookupMap = this.map;
                Map mapE = lookupMap.delegateOrNull();
                if (mapE != null) {
                    return mapE.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An entry is contained only if its key is found and the stored value equals
                    // the entry's value under EqualityUtil.equal. A matching key with a different
                    // value returns false.
                    int iJ = lookupMap.indexOf(entry.getKey());
                    if (iJ != -1 && EqualityUtil.equal(lookupMap.valueArray()[iJ], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                Map mapE = this.map.delegateOrNull();
                // LookupMapIterator takes 1 to iterate entries and 0 to iterate keys; the key-set
                // branch below uses 0.
                return mapE != null ? mapE.entrySet().iterator() : new LookupMapIterator(this.map, 1);
            default:
                Map mapE2 = this.map.delegateOrNull();
                return mapE2 != null ? mapE2.keySet().iterator() : new LookupMapIterator(this.map, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                LookupMap lookupMap = this.map;
                Map mapE = lookupMap.delegateOrNull();
                if (mapE != null) {
                    return mapE.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // When needsAllocation reports true there is no table to search, so removal
                    // falls through to false.
                    if (!lookupMap.needsAllocation()) {
                        int iI = lookupMap.hashMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object obj2 = lookupMap.table;
                        Objects.requireNonNull(obj2);
                        // Removal matches on both key and value, using the hash mask from
                        // hashMask; a result other than -1 is the index that was emptied.
                        int iB = LookupHashing.removeEntry(key, value, iI, obj2, lookupMap.entryArray(), lookupMap.keyArray(), lookupMap.valueArray());
                        if (iB != -1) {
                            // The emptied index and the mask go to moveLastEntry before entryCount
                            // is lowered, so the count is decreased only after the arrays are
                            // rearranged.
                            lookupMap.moveLastEntry(iB, iI);
                            lookupMap.entryCount--;
                            lookupMap.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                Map mapE2 = this.map.delegateOrNull();
                // The key set reports success only when removeKey returns something other than the
                // NOT_FOUND sentinel, so removing a key that is mapped to null still counts as
                // removed.
                return mapE2 != null ? mapE2.keySet().remove(obj) : this.map.removeKey(obj) != LookupMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}

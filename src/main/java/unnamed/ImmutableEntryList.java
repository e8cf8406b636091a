/*
 * Shows the key/value pairs of an ImmutableMapEntrySet as a read-only list of map entries. Each
 * entry is built on demand from the set's flat array, where keys and values sit side by side.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ImmutableListBase2 {
    public final ImmutableMapEntrySet map;

    public ImmutableEntryList(ImmutableMapEntrySet immutableMapEntrySet) {
        this.map = immutableMapEntrySet;
    }

    @Override
    public final Object get(int index) {
        ImmutableMapEntrySet set = this.map;
        dy2.c(index, set.length);
        // keys and values are stored alternately
        int i = index * 2;
        // Index 2 reads its key from slot 4 and its value from slot 5.
        Object key = set.entries[i];
        // A null key or value throws NullPointerException instead of giving an entry that holds
        // null.
        Objects.requireNonNull(key);
        Object value = set.entries[i + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        // length counts pairs, not array slots, which matches the index*2 read in get.
        return this.map.length;
    }
}

/*
 * Entry-set view of an ImmutableMap whose iteration and array copying both go through an
 * ImmutableEntryList. That list is built on first use and cached in the inherited asList field.
 * Membership is answered from the map itself rather than by scanning entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableCollection {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int length;

    public ImmutableMapEntrySet(ImmutableMap map, Object[] array) {
        this.map = map;
        this.entries = array;
        this.length = 1;
    }

    @Override
    public final int copyIntoArray(Object[] array, int index) {
        ImmutableListBase2 list = this.asList;
        // Same lazy creation as in iterator, so whichever runs first builds the list and the other
        // reuses it.
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.asList = list;
        }

        return list.copyInto(array, index);
    }

    @Override
    public final boolean contains(Object entry) {
        boolean result = false;
        if (entry instanceof Map.Entry) {
            Map.Entry entry1 = (Map.Entry) entry;
            Object key = entry1.getKey();
            Object value = entry1.getValue();

            // An entry matches only when its value is non-null and equals what the map returns for
            // its key.
            if (value != null && value.equals(this.map.get(key))) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase2 list = this.asList;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.asList = list;
        }

        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }
}

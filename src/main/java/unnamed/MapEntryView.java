/*
 * Presents one group of a GroupTable, found by index, as an entry with a key, a value, data and
 * iteration over its children. Each group takes five consecutive ints in the table's groups array,
 * and the accessors read fields at fixed offsets from index*5. Values live in the shared slots
 * array. The expectedModCount captured at creation is compared with the table's version before a
 * locked read or iteration, so those paths refuse to run after the table has changed.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class MapEntryView implements GroupEntry, Iterable, KMappedMarker {
    /**
     * Table version seen when this view was created; a later mismatch raises
     * ConcurrentModificationException.
     */
    public final int expectedModCount;
    public final int index;
    public final GroupTable map;

    public MapEntryView(GroupTable table, int i, int i2) {
        this.map = table;
        this.index = i;
        this.expectedModCount = i2;
    }

    @Override
    public final String getStringValue() {
        GroupTable table = this.map;
        int[] groups = table.groups;
        int i = this.index;
        // Only groups flagged with auxiliary data carry a string; an aux slot holding any other
        // type gives null.
        if (GroupFlags.hasAux(groups, i)) {
            Object obj = table.slots[GroupFlags.auxIndex(table.groups, i)];
            if (obj instanceof String) {
                return (String) obj;
            }
            return null;
        }
        // Without aux data the index is still passed to checkGroup before null is returned.
        table.checkGroup(i);
        return null;
    }

    @Override
    public final Object getValue() {
        GroupTable table = this.map;
        int[] groups = table.groups;
        int i = this.index;
        if (GroupFlags.isNode(groups, i)) {
            // Offset 4 of the group's record holds the slot index of its node value; groups that
            // are not nodes have no value.
            return table.slots[table.groups[(i * 5) + 4]];
        }
        return null;
    }

    @Override
    public final Iterable getData() {
        GroupTable table = this.map;
        int i = this.index;
        table.checkGroup(i);
        return new GroupDataIterable(table, i);
    }

    @Override
    public final Object getKey() {
        GroupTable table = this.map;
        int[] groups = table.groups;
        int i = this.index;
        // A group with an object key keeps it in a slot. Otherwise the int at offset 0 is the key,
        // returned boxed; for example, a group at index 2 reads groups[10].
        if (GroupFlags.hasObjectKey(groups, i)) {
            Object obj = table.slots[GroupFlags.objectKeyIndex(table.groups, i)];
            Intrinsics.checkNotNull(obj);
            return obj;
        }
        return Integer.valueOf(table.groups[i * 5]);
    }

    @Override
    public final Object getValueLocked() {
        GroupTable table = this.map;
        if (table.version != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // The reader is closed in finally, so it is released even when read throws.
        GroupReader reader = table.openReader();
        try {
            return reader.read(this.index);
        } finally {
            reader.close();
        }
    }

    @Override
    public final Iterator iterator() {
        GroupTable table = this.map;
        if (table.version != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        int i = this.index;
        table.checkGroup(i);
        // Iteration starts at the group right after this one, with the bound set to index plus the
        // int at offset 3; for example, index 4 with 3 stored there gives bounds 5 and 7.
        return new GroupIterator(table, i + 1, (i + table.groups[(i * 5) + 3]));
    }

    @Override
    public final Iterable asIterable() {
        return this;
    }
}

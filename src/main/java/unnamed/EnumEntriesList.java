/*
 * List view over an array of enum constants that finds elements by ordinal instead of scanning.
 * contains, indexOf and lastIndexOf read the slot at the element's ordinal and accept the element
 * only if that slot holds the very same constant.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class EnumEntriesList extends AbstractListBase implements Serializable {
    public final Enum[] entries;

    /**
     * The array reference is stored as given, so it must stay ordered by ordinal and unchanged for
     * the ordinal lookups to hold.
     */
    public EnumEntriesList(Enum[] entriesArray) {
        Intrinsics.checkNotNullParameter(entriesArray, "entries");
        this.entries = entriesArray;
    }

    @Override // unnamed.AbstractListBase
    public final int getSize() {
        return this.entries.length;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // A negative index, or one at least the size, raises IndexOutOfBoundsException with both
        // the index and the size in the message.
        throw new IndexOutOfBoundsException(Modifier.concat("index: ", i, length, ", size: "));
    }

    @Override // unnamed.AbstractListBase, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // The identity check rejects a constant of another enum that shares an ordinal; for
        // example, ordinal 2 in a 3-entry list matches only if entries[2] is that exact constant.
        return (Enum) ArrayUtils.getOrNull(this.entries, element.ordinal()) == element;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if ((Enum) ArrayUtils.getOrNull(this.entries, ordinal) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // Enum constants are distinct, so the first index is also the last one.
        return indexOf(element);
    }
}

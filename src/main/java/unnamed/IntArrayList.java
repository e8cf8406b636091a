/*
 * List of boxed Integers backed directly by an int array: get boxes each value on read, and the
 * search methods compare raw ints in a linear scan. Arguments that are not Integer are never
 * found, so a Long holding the same number gives false or -1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractListBase implements RandomAccess {
    public final int[] values;

    /**
     * Keeps the caller's array, so later writes to it show through the list.
     */
    public IntArrayList(int[] iArr) {
        this.values = iArr;
    }

    @Override // unnamed.AbstractListBase
    public final int getSize() {
        return this.values.length;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // An out-of-range index fails with the array's ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[i]);
    }

    @Override // unnamed.AbstractListBase, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        return indexOf(obj) >= 0;
    }

    @Override // unnamed.AbstractListBase, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        // The forward scan returns the first match; 7 in [3, 7, 7] gives 1.
        int intValue = ((Number) obj).intValue();
        int[] iArr = this.values;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        int length = iArr.length;
        for (int i = 0; i < length; i++) {
            if (intValue == iArr[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int[] iArr = this.values;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        // The backward scan returns the last match; 7 in [3, 7, 7] gives 2.
        for (int length = iArr.length - 1; length >= 0; length--) {
            if (intValue == iArr[length]) {
                return length;
            }
        }
        return -1;
    }
}

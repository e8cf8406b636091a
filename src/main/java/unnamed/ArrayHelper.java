/*
 * Static helpers: one rejects a non-empty list, the other finds a key's position in a table's
 * sorted int keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

public abstract class ArrayHelper {

    /**
     * An empty list returns normally; otherwise it throws what FormatUtil.unexpectedElement builds
     * from the iterator before its first element is read.
     */
    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw FormatUtil.unexpectedElement(it);
        }
    }

    /**
     * Searches for i + 1 among only the first table.entries.length keys, which must be sorted
     * ascending over that range.
     */
    public static final int indexOfSorted(SortedIndexTable table, int i) {
        Intrinsics.checkNotNullParameter(table, "<this>");
        int key = i + 1;
        int size = table.entries.length;
        int[] keys = table.keys;
        Intrinsics.checkNotNullParameter(keys, "<this>");
        // Binary search over the first entries of the keys; yields the match or the insertion point.
        int low = 0;
        int high = size - 1;
        int result;
        while (true) {
            if (low > high) {
                result = -low - 1;
                break;
            }
            int mid = (low + high) >>> 1;
            int midKey = keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                result = mid;
                break;
            }
        }
        // ~result turns a miss back into its insertion point, so the result is never negative. For
        // keys {2,5,9}, i = 5 searches 6, low stops at 2, result is -3, and ~(-3) gives 2; i = 4
        // finds 5 at 1.
        return result < 0 ? ~result : result;
    }
}

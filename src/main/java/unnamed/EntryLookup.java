/*
 * Maps an index to the position of the entry whose key is the largest at or below it, among the
 * first size entries sorted by ascending key.
 */
package unnamed;

public abstract class EntryLookup {
    // Binary search for the entry whose key range contains the given index.
    public static final int findEntryIndex(int index, EntryCollection collection) {
        int low = 0;
        // With size 0 the loop never runs and 0 is returned.
        int high = collection.size - 1;
        while (low < high) {
            int mid = ((high - low) / 2) + low;
            final int midKey = ((Entry) collection.entries[mid]).key;

            if (midKey == index) {
                return mid;
            } else if (midKey < index) {
                low = mid + 1;
                // Here low is at most high, so the read stays in range. With keys 0, 5, 10 and
                // index 7, mid is 1, the next key is 10, and the result is 1.
                final int nextKey = ((Entry) collection.entries[low]).key;
                if (index < nextKey) {
                    return low - 1;
                }
            } else {
                high = mid - 1;
            }
        }

        // Reached once the range shrinks to one slot; for example, index 12 ends with low 2 and
        // index 3 with low 0.
        return low;
    }
}

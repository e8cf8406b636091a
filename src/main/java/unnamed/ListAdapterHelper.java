/*
 * Looks up items by unique key in an adapter's current list and forwards range-change notices to
 * the adapter's observable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class ListAdapterHelper {
    public final ItemListAdapter adapter;

    public ListAdapterHelper(ItemListAdapter adapter, int mode) {
        // Only mode 1 null-checks the adapter; any other mode stores it unchecked.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                this.adapter = adapter;
                return;
            default:
                this.adapter = adapter;
                return;
        }
    }

    public int indexOfKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterator iterator = ((Iterable) this.adapter.differ.currentList).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // index is bumped before the comparison, so a match on the third item makes it 3 and
            // returns 2; each item must be a UniqueKeyItem or the cast fails, and an empty list or
            // no match returns -1.
            index++;
            if (Intrinsics.areEqual(((UniqueKeyItem) iterator.next()).getUniqueKey(), key)) {
                return index - 1;
            }
        }
        return -1;
    }

    public void notifyRangeInserted(int positionStart, int itemCount) {
        this.adapter.observable.notifyItemRangeInserted(positionStart, itemCount);
    }

    public void notifyRangeRemoved(int positionStart, int itemCount) {
        this.adapter.observable.notifyItemRangeRemoved(positionStart, itemCount);
    }
}

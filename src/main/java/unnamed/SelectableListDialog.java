/*
 * FilterListAdapter subclass that serves its rows from a public field and never reports a header
 * position. The constructor passes all arguments to the superclass unchanged.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class SelectableListDialog extends FilterListAdapter {

    public ArrayList items;

    /**
     * Returns null until items is assigned.
     */
    @Override
    public final ArrayList getItems() {
        return items;
    }

    @Override
    public final boolean isHeaderPosition(int position) {
        return false;
    }

    public SelectableListDialog(FragmentActivity activityCtx,
                                FilterListener listListener,
                                FilterCallback selectionCallback,
                                int startPosition,
                                boolean allowMultiple) {
        super(activityCtx, listListener, selectionCallback, startPosition, allowMultiple);
    }
}

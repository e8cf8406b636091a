package unnamed;

import android.widget.ExpandableListView;

/**
 * Ensures only one group in an {@link ExpandableListView} is expanded at a time.
 * When a group is expanded, the previously expanded group is collapsed.
 */
public final class ExclusiveGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public final ExpandableListView listView;
    public int lastExpanded;

    /**
     * Creates a new listener that enforces exclusive group expansion.
     *
     * @param listView the {@link ExpandableListView} to monitor.
     */
    public ExclusiveGroupExpandListener(ExpandableListView listView) {
        this.listView = listView;
        // -1 means no group has been expanded yet.
        this.lastExpanded = -1;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        // Re-expanding the same group collapses nothing. A group collapsed by the user stays in
        // lastExpanded.
        if (lastExpanded != -1 && lastExpanded != groupPosition) {
            listView.collapseGroup(lastExpanded);
        }
        lastExpanded = groupPosition;
    }
}

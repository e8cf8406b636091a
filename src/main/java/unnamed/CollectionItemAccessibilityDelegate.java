/*
 * Fills an item's accessibility node with collection-item information: its row index, heading flag
 * and selection state.
 */
package unnamed;

import android.view.View;

public final class CollectionItemAccessibilityDelegate extends oe {
    public final int itemIndex;
    public final GroupedAdapter owner;
    public final boolean isHeading;

    public CollectionItemAccessibilityDelegate(GroupedAdapter owner, int itemIndex, boolean isHeading) {
        super();
        this.owner = owner;
        this.itemIndex = itemIndex;
        this.isHeading = isHeading;
    }

    @Override
    public final void d(View host, Ae accessibilityNodeInfo) {
        a.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo.a);
        int position = this.itemIndex;
        int index = 0;

        // items of type 2 or 3 before this one do not count towards its row index
        int rowIndex;
        // The loop counts back from the item's own position. For example, with itemIndex 5 and
        // items 1 and 3 of type 2, the loop lowers rowIndex from 5 to 3.
        for (rowIndex = position; index < position; ++index) {
            if (this.owner.groups.types.typeAt(index) == 2 || this.owner.groups.types.typeAt(index) == 3) {
                --rowIndex;
            }
        }

        // The host view's current selection state is read at the time the node is filled, so it
        // reflects the view as it is now.
        boolean selected = host.isSelected();
        accessibilityNodeInfo.j(
                Dv1.n(
                        rowIndex,
                        1,
                        1,
                        1,
                        this.isHeading,
                        selected
                )
        );
    }

}

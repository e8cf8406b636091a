/*
 * Mutable holder for a RecyclerView's pending and target scroll positions and offset; needsScroll
 * starts false.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScrollState {
    public boolean needsScroll = false;
    public int pendingPosition;
    public int targetPosition;
    public RecyclerView recyclerView;

    public int offset;
}

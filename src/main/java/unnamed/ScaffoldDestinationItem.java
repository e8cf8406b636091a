/*
 * Value pair of a pane role and an optional content key. equals matches panes by reference and
 * keys with null-safe equality. hashCode multiplies the pane hash by 31 and adds the key hash,
 * using 0 for a null key.
 */
package unnamed;

public final class ScaffoldDestinationItem {
    public final PaneRole pane;
    public final Object contentKey;

    public ScaffoldDestinationItem(PaneRole pane, Object contentKey) {
        this.pane = pane;
        this.contentKey = contentKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ScaffoldDestinationItem)) {
                return false;
            } else {
                ScaffoldDestinationItem item = (ScaffoldDestinationItem) other;
                if (this.pane != ((ScaffoldDestinationItem) other).pane) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.contentKey, item.contentKey);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, a pane hash of 2 with a null key gives 2 * 31 + 0 = 62.
        int hash = this.pane.hashCode() * 31;
        Object key = this.contentKey;
        return hash + (key != null ? key.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ThreePaneScaffoldDestinationItem(pane=" + this.pane + ", contentKey=" + this.contentKey + ")";
    }
}

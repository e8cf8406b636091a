/*
 * Immutable pairing of a PhanMenu with an index, which the constructor takes as count.
 */
package unnamed;

import com.garrinix.android.phan.PhanMenu;

public final class PhanMenuPosition {
    public final int index;

    public final PhanMenu menu;

    public PhanMenuPosition(PhanMenu menu, int count) {
        this.index = count;
        this.menu = menu;
    }
}

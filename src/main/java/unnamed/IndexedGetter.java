/*
 * Supplies, through a(), the details of the first ItemSource in the list; both kind branches read
 * index 0 the same way, so an empty list throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

public final class IndexedGetter implements Oy0 {
    public final int kind;
    public final List items;

    public IndexedGetter(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return ((ItemSource) this.items.get(0)).getDetails();
            default:
                return ((ItemSource) this.items.get(0)).getDetails();
        }
    }
}

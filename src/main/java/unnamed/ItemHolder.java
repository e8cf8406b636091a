/*
 * Pairs an index, stored boxed as an Integer, with a list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final Integer index;
    public final ArrayList items;
    
    public ItemHolder(int index, ArrayList items) {
        Integer boxed = index;
        this.index = boxed;
        this.items = items;
    }
}

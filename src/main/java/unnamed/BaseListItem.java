/*
 * Abstract list item of item type 0, built on ItemBase with null and 0.
 */
package unnamed;

public abstract class BaseListItem extends ItemBase implements ItemContract {

    public static final int ITEM_TYPE;

    static {
        ITEM_TYPE = 0;
    }

    protected BaseListItem() {
        super(null, 0);
    }
}

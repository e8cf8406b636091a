/*
 * Exposes the view id resource for the item touch helper's previous elevation as a constant.
 */
package unnamed;

public abstract class ItemTouchHelperResources {
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
}

/*
 * Contract for objects holding a MenuItemData, with a getter and a setter.
 */
package unnamed;

public interface MenuItemHost {
    MenuItemData getItemData();

    void setItemData(MenuItemData itemData);
}

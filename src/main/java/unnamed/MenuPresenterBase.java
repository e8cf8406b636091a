package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class MenuPresenterBase implements MenuPresenterContract {
    /**
     * Returns 0 until menuId is assigned.
     */
    @Override
    public final int getId() {
        return this.menuId;
    }

    /**
     * Collapsing and expanding are never handled here, and final stops subclasses from changing
     * that.
     */
    @Override
    public final boolean collapseItem(MenuItemData menuItem) {
        return false;
    }

    @Override
    public final boolean expandItem(MenuItemData menuItem) {
        return false;
    }

    public MenuViewContract menuView;
    public MenuBuilder menu;
    public Context context;
    public LayoutInflater inflater;
    public Context systemContext;
    public int menuLayoutRes;
    public int itemLayoutRes;
    public ToolbarListener callback;
    public int menuId;
}

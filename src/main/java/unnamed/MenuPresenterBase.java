/*
 * Abstract base for appcompat menu presenters. It holds shared state in public fields for
 * subclasses and fixes three MenuPresenter methods: getId returns menuId, and both action-view
 * methods return false, reporting that they did not handle the expand or collapse.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

public abstract class MenuPresenterBase implements MenuPresenter {
    @Override
    public final int getId() {
        return this.menuId;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItem) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItem) {
        return false;
    }

    public MenuView menuView;
    public MenuBuilder menu;
    public Context context;
    public LayoutInflater inflater;
    public Context systemContext;
    public int menuLayoutRes;
    public int itemLayoutRes;
    public MenuPresenter.Callback callback;
    public int menuId;
}

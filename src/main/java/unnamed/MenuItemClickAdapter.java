/*
 * Turns a menu item click into a call on one of two handlers, chosen by the constructor used. The
 * no-argument constructor sets mode 0, so target must later hold a Method and delegate the object
 * it runs on. The two-argument constructor sets mode 1, which passes the item through the
 * MenuItemWrapper's wrapMenuItem and hands the result to the delegate listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {

    public static final Class<?>[] PARAMETER_TYPES = new Class<?>[]{MenuItem.class};

    public final int mode;

    public Object target;

    public Object delegate;

    public MenuItemClickAdapter() {
        mode = 0;
    }

    public MenuItemClickAdapter(MenuItemWrapper target, MenuItem.OnMenuItemClickListener delegate) {
        mode = 1;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (mode) {
            case 0: {
                // target holds the handler method, delegate the object it is invoked on
                Method m = (Method) target;
                try {
                    // A handler returning primitive boolean decides the result. Any other return
                    // type goes through getTrue, so the click counts as handled.
                    return m.getReturnType() == Boolean.TYPE ? (Boolean) m.invoke(delegate, menuItem) : getTrue(m, delegate, menuItem);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            default: {
                MenuItem proxy = ((MenuItemWrapper) target).wrapMenuItem(menuItem);
                return ((MenuItem.OnMenuItemClickListener) delegate).onMenuItemClick(proxy);
            }
        }

    }

    private boolean getTrue(Method method, Object receiver, MenuItem item) throws Exception {
        method.invoke(receiver, item);
        return true;
    }
}

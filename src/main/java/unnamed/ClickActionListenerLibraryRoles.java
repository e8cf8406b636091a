package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

/*
 * Library code that R8 merged into ClickActionListener, parked here so that the app's click
 * listener builds without it: AppCompat's ToolbarWidgetWrapper home click (an ActionMenuItem sent
 * to the window callback), over R8-renamed internal fields.
 */
final class ClickActionListenerLibraryRoles implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Always kind 4. The PopupMenuItem payload (the home item, android.R.id.home) is built here
     * from the context and title of menuItem, so the click does not need to create it.
     */
    ClickActionListenerLibraryRoles(androidx.appcompat.widget.g menuItem) {
        kind = 4;
        target = menuItem;
        Context context = menuItem.a.getContext();
        CharSequence title = menuItem.h;
        PopupMenuItem popupMenuItem = new PopupMenuItem();

        popupMenuItem.numericModifiers = 4096;
        popupMenuItem.alphabeticModifiers = 4096;

        popupMenuItem.iconTintList = null;
        popupMenuItem.iconTintMode = null;
        popupMenuItem.hasIconTint = false;
        popupMenuItem.hasIconTintMode = false;
        popupMenuItem.flags = 16;

        popupMenuItem.context = context;
        popupMenuItem.id = android.R.id.home;
        popupMenuItem.title = title;
        this.payload = popupMenuItem;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                androidx.appcompat.widget.g menuItem = (androidx.appcompat.widget.g) target;
                Window.Callback callback = menuItem.k;
                // The callback runs only when k is non-null and l is true.
                if ((callback != null) && menuItem.l) {
                    callback.onMenuItemSelected(0, (PopupMenuItem) payload);
                }
                return;
            }
        }
    }
}

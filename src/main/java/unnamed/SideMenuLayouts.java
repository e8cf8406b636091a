package unnamed;

import com.garrinix.android.R;

/**
 * The side menu module's layouts (R.layout holder).
 */
public final class SideMenuLayouts {
    public static final int cui_side_menu_header = R.layout.cui_side_menu_header;
    public static final int cui_side_menu_submenu_item = R.layout.cui_side_menu_submenu_item;

    private SideMenuLayouts() {
    }
}

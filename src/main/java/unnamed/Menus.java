package unnamed;

/**
 * The menu resources of the server list action mode (R.menu).
 */
public final class Menus {
    private Menus() {
    }

    public static final int cui_server_list_action_menu = R.menu.cui_server_list_action_menu;
}

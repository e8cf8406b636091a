package unnamed;

/**
 * The menu resources of the server list toolbar (R.menu).
 */
public final class ServerMenus {
    private ServerMenus() {
    }

    public static final int cui_server_list_toolbar_menu = R.menu.cui_server_list_toolbar_menu;
}

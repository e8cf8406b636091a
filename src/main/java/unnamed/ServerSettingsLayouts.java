package unnamed;

/**
 * The server settings' layout resources the code reads under this name (R.layout).
 */
public final class ServerSettingsLayouts {
    public static final int cui_server_settings_avatar_layout = R.layout.cui_server_settings_avatar_layout;
    public static final int cui_server_settings_avatar_layout_without_frame = R.layout.cui_server_settings_avatar_layout_without_frame;

    private ServerSettingsLayouts() {
    }
}

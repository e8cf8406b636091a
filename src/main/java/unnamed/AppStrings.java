package unnamed;

/**
 * The app's string resources the code reads under this name (R.string).
 */
public final class AppStrings {
    public static final int ac_general_close_action = R.string.ac_general_close_action;
    public static final int security_enable_google_play_services_prompt = R.string.security_enable_google_play_services_prompt;
    public static final int security_provider_update_unsuccessful = R.string.security_provider_update_unsuccessful;
    public static final int security_scan = R.string.security_scan;
    public static final int security_scan_device_rooted = R.string.security_scan_device_rooted;
    public static final int security_scan_enable = R.string.security_scan_enable;
    public static final int security_scan_enable_verify_apps_prompt = R.string.security_scan_enable_verify_apps_prompt;
    public static final int security_scan_google_play_services_not_enabled = R.string.security_scan_google_play_services_not_enabled;
    public static final int security_scan_proceed_anyway = R.string.security_scan_proceed_anyway;
    public static final int security_scan_unsuccessful = R.string.security_scan_unsuccessful;

    private AppStrings() {
    }
}

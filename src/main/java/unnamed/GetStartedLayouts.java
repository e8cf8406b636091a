package unnamed;

/**
 * The app's layout resources the code reads under this name (R.layout).
 */
public final class GetStartedLayouts {
    public static final int cui_get_started_additional_setting_content = R.layout.cui_get_started_additional_setting_content;
    public static final int cui_get_started_diagnostics_and_analytics_content = R.layout.cui_get_started_diagnostics_and_analytics_content;

    private GetStartedLayouts() {
    }
}

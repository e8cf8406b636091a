package unnamed;

/**
 * The app's layout resources the code reads under this name (R.layout).
 */
public final class CuiResourceIds {
    public static final int cui_get_started_activity = R.layout.cui_get_started_activity;
    public static final int cui_get_started_additional_setting_content = R.layout.cui_get_started_additional_setting_content;
    public static final int cui_get_started_data_protection_additional_setting_fragment_phone = R.layout.cui_get_started_data_protection_additional_setting_fragment_phone;
    public static final int cui_get_started_data_protection_additional_setting_fragment_tablet = R.layout.cui_get_started_data_protection_additional_setting_fragment_tablet;
    public static final int cui_get_started_diagnostics_and_analytics_content = R.layout.cui_get_started_diagnostics_and_analytics_content;
    public static final int cui_get_started_diagnostics_and_analytics_fragment_phone = R.layout.cui_get_started_diagnostics_and_analytics_fragment_phone;
    public static final int cui_get_started_diagnostics_and_analytics_fragment_tablet = R.layout.cui_get_started_diagnostics_and_analytics_fragment_tablet;
    public static final int cui_get_started_header = R.layout.cui_get_started_header;
    public static final int cui_get_started_icon_fragment_phone = R.layout.cui_get_started_icon_fragment_phone;
    public static final int cui_get_started_icon_fragment_tablet = R.layout.cui_get_started_icon_fragment_tablet;
    public static final int cui_get_started_icon_frame_phone = R.layout.cui_get_started_icon_frame_phone;
    public static final int cui_get_started_icon_frame_tablet = R.layout.cui_get_started_icon_frame_tablet;
    public static final int cui_get_started_icon_without_frame = R.layout.cui_get_started_icon_without_frame;
    public static final int cui_get_started_introduction_image_without_frame = R.layout.cui_get_started_introduction_image_without_frame;
    public static final int cui_get_started_introduction_no_frame_fragment = R.layout.cui_get_started_introduction_no_frame_fragment;
    public static final int cui_get_started_introduction_phone = R.layout.cui_get_started_introduction_phone;
    public static final int cui_get_started_introduction_tablet = R.layout.cui_get_started_introduction_tablet;
    public static final int cui_get_started_screenshot_frame_phone = R.layout.cui_get_started_screenshot_frame_phone;
    public static final int cui_get_started_screenshot_frame_tablet = R.layout.cui_get_started_screenshot_frame_tablet;

    private CuiResourceIds() {
    }
}

package unnamed;

/**
 * The app's string resources the code reads under this name (R.string).
 */
public final class StringIds {
    public static final int cancel = R.string.cancel;
    public static final int change = R.string.change;
    public static final int cui_get_started_biometric_authentication_description = R.string.cui_get_started_biometric_authentication_description;
    public static final int cui_get_started_continue = R.string.cui_get_started_continue;
    public static final int cui_get_started_data_protection_additional_settings_description = R.string.cui_get_started_data_protection_additional_settings_description;
    public static final int cui_get_started_data_protection_description = R.string.cui_get_started_data_protection_description;
    public static final int cui_get_started_data_protection_header = R.string.cui_get_started_data_protection_header;
    public static final int cui_get_started_data_protection_pin_example = R.string.cui_get_started_data_protection_pin_example;
    public static final int cui_get_started_data_protection_set_pin = R.string.cui_get_started_data_protection_set_pin;
    public static final int cui_get_started_extra_protection_description = R.string.cui_get_started_extra_protection_description;
    public static final int cui_get_started_pin_forced_message = R.string.cui_get_started_pin_forced_message;
    public static final int cui_get_started_pin_forced_title = R.string.cui_get_started_pin_forced_title;
    public static final int cui_get_started_skip_this_step = R.string.cui_get_started_skip_this_step;
    public static final int cui_get_started_data_protection_skip_title = R.string.cui_get_started_data_protection_skip_title;
    public static final int cui_get_started_data_protection_skip_message = R.string.cui_get_started_data_protection_skip_message;
    public static final int edit_text = R.string.edit_text;
    public static final int generic_error_user_canceled = R.string.generic_error_user_canceled;
    public static final int mtrl_picker_navigate_to_current_year_description = R.string.mtrl_picker_navigate_to_current_year_description;
    public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;

    private StringIds() {
    }
}

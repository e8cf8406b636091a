package unnamed;

/**
 * The string resources of the server settings (R.string).
 */
public final class ServerStrings {
    private ServerStrings() {
    }

    public static final int cui_core_general_cancel = R.string.cui_core_general_cancel;
    public static final int cui_core_general_error_opening_file = R.string.cui_core_general_error_opening_file;
    public static final int cui_core_general_error_title = R.string.cui_core_general_error_title;
    public static final int cui_core_general_undo_action = R.string.cui_core_general_undo_action;
    public static final int cui_servers_base_url_required = R.string.cui_servers_base_url_required;
    public static final int cui_servers_basic_servers_not_supported_file = R.string.cui_servers_basic_servers_not_supported_file;
    public static final int cui_servers_basic_servers_not_supported_qr_code = R.string.cui_servers_basic_servers_not_supported_qr_code;
    public static final int cui_servers_clear_data_confirmation_button = R.string.cui_servers_clear_data_confirmation_button;
    public static final int cui_servers_clear_data_confirmation_title = R.string.cui_servers_clear_data_confirmation_title;
    public static final int cui_servers_data_cleared = R.string.cui_servers_data_cleared;
    public static final int cui_servers_error_adding_servers_not_allowed = R.string.cui_servers_error_adding_servers_not_allowed;
    public static final int cui_servers_error_field_cannot_be_empty = R.string.cui_servers_error_field_cannot_be_empty;
    public static final int cui_servers_import_file_no_data = R.string.cui_servers_import_file_no_data;
    public static final int cui_servers_import_file_too_large = R.string.cui_servers_import_file_too_large;
    public static final int cui_servers_security_protocol_not_allowed = R.string.cui_servers_security_protocol_not_allowed;
    public static final int cui_servers_server_name_not_unique_error = R.string.cui_servers_server_name_not_unique_error;
    public static final int cui_servers_servers_deleted = R.string.cui_servers_servers_deleted;
    public static final int cui_servers_share_server_error = R.string.cui_servers_share_server_error;
    public static final int cui_servers_share_server_qr_codes_message = R.string.cui_servers_share_server_qr_codes_message;
    public static final int cui_servers_switch_accounts = R.string.cui_servers_switch_accounts;
    public static final int cui_servers_unknown_error = R.string.cui_servers_unknown_error;
    public static final int cui_servers_url_not_valid = R.string.cui_servers_url_not_valid;
}

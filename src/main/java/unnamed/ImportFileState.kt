package unnamed

/**
 * Where the server import from a file stands: nothing started yet, the file picker open, the
 * explanation why storage access is needed shown, the system's permission request shown, or the
 * system settings shown.
 */
enum class ImportFileState {
    NONE,
    PICKING_FILE,
    ALERT_DIALOG_SHOWN,
    SYSTEM_PERMISSION_DIALOG_SHOWN,
    SYSTEM_SETTINGS_DIALOG_SHOWN
}

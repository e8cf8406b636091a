package unnamed

/**
 * The screens of the get-started flow, in the order they are shown. The activity picks the
 * fragment by ordinal; [hasVariableIndex] marks a type that is shown once per page index.
 */
enum class ScreenType(val hasVariableIndex: Boolean = false) {
    NONE,
    WHATS_NEW(true),
    INTRODUCTION,
    DATA_PROTECTION,
    PIN_CREATION,
    PIN_CONFIRMATION,
    DIAGNOSTICS,
    NOTIFICATION_PERMISSION,
    CUSTOM_PERMISSION,
    SERVER;

    val isNotNone: Boolean get() = this != NONE
}

package unnamed

/**
 * The steps of the get-started flow and the screens each step shows, in order.
 */
enum class ScreenStep(vararg val screens: ScreenType) {
    NONE,
    WHATS_NEW(ScreenType.WHATS_NEW),
    INTRODUCTION(ScreenType.INTRODUCTION),
    DATA_PROTECTION(ScreenType.DATA_PROTECTION, ScreenType.PIN_CREATION, ScreenType.PIN_CONFIRMATION),
    DIAGNOSTICS(ScreenType.DIAGNOSTICS),
    NOTIFICATION_PERMISSION(ScreenType.NOTIFICATION_PERMISSION),
    CUSTOM_PERMISSION(ScreenType.CUSTOM_PERMISSION),
    SERVER(ScreenType.SERVER)
}

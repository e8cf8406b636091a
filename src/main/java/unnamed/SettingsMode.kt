package unnamed

/**
 * What the PIN screen asks for. The screen starts in the mode its settings give and moves on by
 * itself: a new PIN is asked for twice (SETTING_NEW, then REPEAT_PREVIOUS), a change of PIN first
 * checks the current one (VERIFY_OLD, then SETTING_NEW). VERIFICATION unlocks, REMOVING_PIN checks
 * the PIN before it is removed. The screen's branches go by position, so the order is fixed.
 */
enum class SettingsMode {
    SETTING_NEW,
    REPEAT_PREVIOUS,
    VERIFY_OLD,
    VERIFICATION,
    REMOVING_PIN,
}

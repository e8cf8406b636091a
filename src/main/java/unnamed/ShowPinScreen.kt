package unnamed

/**
 * Shows the PIN screen with [config], the PIN screen settings; the current screen stays open
 * under it.
 */
class ShowPinScreen(val config: SettingsBuilderResult) : ToggleState(false)

package unnamed

/**
 * Asks for the PIN screen activity with these settings.
 */
class PinScreenRequest(val config: SettingsBuilderResult)

package unnamed

/**
 * Selects a server and its stored sign-in.
 */
class ServerSelectionHandler(val serverSettingsRepository: Any?, val customSettingsSource: Any?)

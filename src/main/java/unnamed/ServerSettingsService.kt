package unnamed

/**
 * The settings service of the selected server.
 */
class ServerSettingsService

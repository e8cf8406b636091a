package unnamed

/**
 * Handed to [ServerSettingsRepository] by the app component; the repository reads the servers
 * from the database each time and keeps nothing here.
 */
class ServerCache

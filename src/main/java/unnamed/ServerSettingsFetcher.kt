package unnamed

/**
 * Fetches the settings of a server.
 */
class ServerSettingsFetcher

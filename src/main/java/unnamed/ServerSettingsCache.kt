package unnamed

/**
 * The server settings last read.
 */
class ServerSettingsCache

package unnamed

/**
 * The server data the app keeps.
 */
class ServerDataSource

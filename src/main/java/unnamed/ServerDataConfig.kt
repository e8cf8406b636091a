package unnamed

/**
 * The configuration of the server data.
 */
class ServerDataConfig

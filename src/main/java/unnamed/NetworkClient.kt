package unnamed

/**
 * The network client of the selected server.
 */
class NetworkClient

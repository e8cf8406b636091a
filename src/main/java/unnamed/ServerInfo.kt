package unnamed

/**
 * The server and user of the last sign-in, kept for signing in again at start.
 */
class ServerInfo(val serverId: Int, val sessionData: Int)

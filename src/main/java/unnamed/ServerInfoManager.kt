package unnamed

/**
 * The analytics servers the app knows (the login screen's server info: the addresses it compares a
 * deep link's server with, and the selected server), read from the server repository.
 */
class ServerInfoManager(@JvmField val repository: ServerRepository)

package unnamed

/**
 * Tests the connection to a server, through the connection factory of the selected server.
 */
class ServerConnectionSource(val connectionFactory: Any?)

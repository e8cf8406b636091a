package unnamed

/**
 * The name and url entered for a server on the server detail screen.
 */
data class ServerFieldState(val name: String, var url: String)

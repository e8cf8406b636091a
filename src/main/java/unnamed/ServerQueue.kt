package unnamed

/**
 * The server requests waiting to be sent.
 */
class ServerQueue

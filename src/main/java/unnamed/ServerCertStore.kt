package unnamed

/**
 * The certificates the selected server presented.
 */
class ServerCertStore

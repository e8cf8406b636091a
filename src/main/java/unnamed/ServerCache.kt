package unnamed

/**
 * The servers last read from the database.
 */
class ServerCache

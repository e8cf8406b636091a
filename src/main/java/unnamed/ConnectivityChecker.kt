package unnamed

/**
 * Tells whether the selected user can be accessed; the offline mode controller asks it before it
 * logs a change of work status.
 */
class ConnectivityChecker

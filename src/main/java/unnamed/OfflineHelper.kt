package unnamed

/**
 * Offline access to the selected server's data.
 */
class OfflineHelper

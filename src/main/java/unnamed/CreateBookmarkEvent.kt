package unnamed

/**
 * Asks the dashboard page to create a bookmark with this name.
 */
class CreateBookmarkEvent(@JvmField val bookmarkName: String?)

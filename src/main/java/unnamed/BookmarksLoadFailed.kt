package unnamed

/**
 * The bookmarks of a dashboard could not be loaded.
 */
class BookmarksLoadFailed(@JvmField val message: String?) : ListRequest()

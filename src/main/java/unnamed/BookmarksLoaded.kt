package unnamed

/**
 * The bookmarks of a dashboard have been loaded; selectedBookmark is the one to apply, if any, and
 * openOnLoad whether the list opens at once.
 */
class BookmarksLoaded(
    @JvmField val bookmarks: List<BookmarkItem>,
    @JvmField val dashboardId: String,
    @JvmField val selectedBookmark: BookmarkItem?,
    @JvmField val openOnLoad: Boolean,
) : ListRequest()

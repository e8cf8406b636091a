package unnamed

/**
 * A row of garrinix_bookmarks_data: the bookmarks (as JSON text) a user keeps for one dashboard
 * of one collection.
 */
data class BookmarkEntity(
    val collectionId: String,
    val bookmarksDbId: Int,
    val dashboardId: String,
    val bookmarks: String?,
    val userDbId: Int,
)

package unnamed

/**
 * Posted when the dashboard page reports a bookmark it has made; bookmark is the page's JSON of it.
 */
class BookmarkEvent {
    @JvmField
    var bookmark: String? = null
}

package unnamed

/**
 * The dashboard cache markers shared by the host and its web view: the id last loaded, and whether
 * the next load must skip the cache.
 */
object DashboardCacheState {
    @JvmField
    var lastLoadedId: String? = null

    @JvmField
    var forceReload: Boolean = false

    /** Whether the page is loading; the page's loaded message ends it. */
    @JvmField
    var loadingInProgress: Boolean = false
}

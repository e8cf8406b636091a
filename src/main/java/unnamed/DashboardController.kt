package unnamed

/**
 * What the dashboard page shows now, as the host has set it: the collection and dashboard, the
 * bookmark applied last and the filters applied last.
 */
class DashboardController {
    var collectionId: String? = null
        private set
    var dashboardId: String? = null
        private set
    var appliedBookmarkId: String? = null
        private set
    var appliedFilters: List<FilterData> = emptyList()
        private set

    fun onDashboardChanged(collectionId: String?, dashboardId: String?) {
        this.collectionId = collectionId
        this.dashboardId = dashboardId
        // Another dashboard starts without the bookmark and filters of the last one.
        appliedBookmarkId = null
        appliedFilters = emptyList()
    }

    fun applyBookmark(bookmarkId: String) {
        appliedBookmarkId = bookmarkId
    }

    fun applyFilters(filters: List<FilterData>) {
        appliedFilters = ArrayList(filters)
    }
}

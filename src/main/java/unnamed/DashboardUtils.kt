package unnamed

/**
 * Small helpers of the dashboard host.
 */
object DashboardUtils {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text == null || text.isEmpty()

    /**
     * Finds a dashboard in the collections: first in the collection with collectionId, then in any
     * collection. Null when no collection holds it.
     */
    @JvmStatic
    fun findDashboardPosition(
        collectionId: String?,
        dashboardId: String?,
        collections: List<DashboardCollection>?,
    ): DashboardPosition? {
        if (collections == null || dashboardId == null) {
            return null
        }
        for ((collectionIndex, collection) in collections.withIndex()) {
            if (collectionId != null && collection.id != collectionId) continue
            val dashboardIndex = collection.dashboards.indexOfFirst { it.id == dashboardId }
            if (dashboardIndex >= 0) return DashboardPosition(collection, collectionIndex, dashboardIndex)
        }
        if (collectionId != null) {
            return findDashboardPosition(null, dashboardId, collections)
        }
        return null
    }
}

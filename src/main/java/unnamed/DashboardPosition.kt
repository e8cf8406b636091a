package unnamed

/**
 * Where a dashboard sits: its collection, the collection's index and the dashboard's index in it.
 */
class DashboardPosition(
    @JvmField val collection: DashboardCollection,
    @JvmField val collectionIndex: Int,
    @JvmField val dashboardIndex: Int,
)

package unnamed

/**
 * A dashboard picked in the dashboard picker: its collection, the dashboard and its position in
 * the collection's list.
 */
class DashboardItemSelected(
    @JvmField val collection: DashboardCollection,
    @JvmField val dashboard: Dashboard,
    @JvmField val position: Int,
)

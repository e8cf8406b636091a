package unnamed

/**
 * The dashboards of the collection the dashboard host shows, kept in memory while it runs.
 */
class DashboardLocalSource {
    @JvmField
    var dashboards: List<Dashboard> = emptyList()
}

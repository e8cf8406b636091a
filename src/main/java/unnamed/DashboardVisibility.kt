package unnamed

/**
 * Dashboards the server marks invisible: the host keeps them but lists none of them.
 */
object DashboardVisibility {
    private val hiddenIds = HashSet<String>()

    /**
     * Records which dashboards of the collections are invisible.
     */
    @JvmStatic
    fun update(collections: List<DashboardCollection>) {
        synchronized(hiddenIds) {
            hiddenIds.clear()
            for (collection in collections) {
                for (dashboard in collection.dashboards) {
                    if (dashboard.isInvisible) hiddenIds.add(dashboard.id)
                }
            }
        }
    }

    @JvmStatic
    fun isHidden(dashboardId: String): Boolean = synchronized(hiddenIds) { hiddenIds.contains(dashboardId) }
}

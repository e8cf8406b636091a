package unnamed

/**
 * What the dashboard fragment tells its host activity about the page.
 */
interface DashboardFragmentListener {
    fun onDashboardReady()

    fun onDashboardLoadingStarted()
}

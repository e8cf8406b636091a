package unnamed

class DashboardFetchContinuation(
    private val scope: SwitchableDelegate,
    private val dashboardId: String
) {

    /**
     * Sends a [DashboardRequest] for the dashboard through the
     * [DashboardApi] held by [scope].
     */
    suspend fun execute() {
        // Precondition: payload must be a DashboardApi, otherwise the cast throws
        // ClassCastException.
        val api = scope.payload as DashboardApi
        api.runRequest(DashboardRequest(dashboardId, null))
    }
}

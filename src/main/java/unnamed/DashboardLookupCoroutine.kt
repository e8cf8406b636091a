package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The ids of the dashboard a dashboard notification's render URL shows
 * (".../apps/#/dashboards/<collection id>/pages/<dashboard id>?..."), under KEY_DASHBOARD_ID and
 * KEY_COLLECTION_ID, with its names when it is the notification's own dashboard: its schedule name
 * and the collection of its path ("/shared/<collection>/<name>", as the schedule form reads it).
 */
class DashboardLookupCoroutine(
    private val viewModel: NotificationSettingsViewModel2,
    private val url: String,
) : suspend (CoroutineScope) -> Map<String, String?> {

    override suspend fun invoke(scope: CoroutineScope): Map<String, String?> {
        val parts = url.split("/")
        val collectionId = parts.getOrNull(6)
        val dashboardId = parts.getOrNull(8)?.substringBefore('?')
        val item = viewModel.dashboardInfo?.item
        val isOwnDashboard = item != null && url.equals(item.report.url, ignoreCase = true)
        return mapOf(
            "KEY_DASHBOARD_ID" to dashboardId,
            "KEY_COLLECTION_ID" to collectionId,
            "KEY_DASHBOARD_NAME" to if (isOwnDashboard) item!!.reportName else null,
            "KEY_COLLECTION_NAME" to if (isOwnDashboard) item!!.path.split('\\', '/').getOrNull(2) else null,
        )
    }
}

package unnamed

/**
 * A dashboard a notification renders: its ids and names, and the render URL sent with it.
 */
data class DashboardItem2(
    val dashboardId: String?,
    val collectionId: String?,
    val dashboardName: String?,
    val collectionName: String?,
    var url: String?,
)

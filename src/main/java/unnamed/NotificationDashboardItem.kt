package unnamed

/**
 * A dashboard a notification renders: its ids and names, and the render URL sent with it.
 */
data class NotificationDashboardItem(
    @JvmField val dashboardId: String?,
    @JvmField val collectionId: String?,
    @JvmField val dashboardName: String?,
    @JvmField val collectionName: String?,
    @JvmField var url: String?,
)

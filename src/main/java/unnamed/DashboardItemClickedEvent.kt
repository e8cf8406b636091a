package unnamed

/**
 * Posted when a dashboard is tapped in the home screen's lists: the id of its collection and the
 * dashboard's uuid.
 */
class DashboardItemClickedEvent(@JvmField val mDashboardId: String, @JvmField val mDashboardUuid: String)

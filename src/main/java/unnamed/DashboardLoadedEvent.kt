package unnamed

/**
 * Posted on the app's event bus when the dashboard page has loaded.
 */
class DashboardLoadedEvent(@JvmField val mDashboardId: String)

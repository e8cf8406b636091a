package unnamed

/**
 * Posted on the app's event bus when the dashboard page starts loading a dashboard, with the
 * collection it belongs to.
 */
class DashboardLoadingStartEvent(@JvmField val mDashboardId: String, @JvmField val mCollectionId: String?)

package unnamed

/**
 * Posted on the app's event bus when the dashboard page has updated its content.
 */
class DashboardUpdatedEvent(@JvmField val mDashboardId: String)

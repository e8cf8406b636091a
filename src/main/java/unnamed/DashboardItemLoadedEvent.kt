package unnamed

/**
 * Posted on the app's event bus when one item (dashlet) of the dashboard page has loaded.
 */
class DashboardItemLoadedEvent

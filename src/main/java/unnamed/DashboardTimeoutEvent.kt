package unnamed

/**
 * Posted when the dashboard has not finished loading in time.
 */
class DashboardTimeoutEvent

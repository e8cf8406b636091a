package unnamed

/**
 * Posted when a dashboard has been opened from the home screen.
 */
class DashboardViewedEvent

package unnamed

/**
 * Posted when the dashboard the page was asked for does not exist or is private; error is the
 * page's message.
 */
class DashboardMissingEvent(@JvmField val error: String?)

package unnamed

/**
 * Posted on the app's event bus when the host starts loading a dashboard into its fragment.
 */
class DashboardLoadingEvent

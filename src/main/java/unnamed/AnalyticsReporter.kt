package unnamed

/**
 * Reports the app's analytics events.
 */
class AnalyticsReporter

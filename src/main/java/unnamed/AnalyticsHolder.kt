package unnamed

/**
 * Holds the app's analytics once the user allowed analytics.
 */
class AnalyticsHolder

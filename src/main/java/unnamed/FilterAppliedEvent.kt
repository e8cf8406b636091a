package unnamed

/**
 * Posted on the app's event bus when the dashboard page has applied a filter change.
 */
class FilterAppliedEvent

package unnamed

/**
 * Posted when the page starts applying a filter.
 */
class ApplyFilterEvent

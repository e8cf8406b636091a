package unnamed

/**
 * Posted when the page has sent new options for filters that depend on other filters.
 */
class ChildOptionsUpdatedEvent

package unnamed

/**
 * Posted when the page starts applying a filter embedded in a dashlet.
 */
class ApplyEmbeddedFilterEvent

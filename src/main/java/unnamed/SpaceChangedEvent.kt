package unnamed

/**
 * Posted when the current space changed.
 */
class SpaceChangedEvent

package unnamed

/**
 * What the schedule notification view model reports after a server call.
 */
abstract class RefreshEvent

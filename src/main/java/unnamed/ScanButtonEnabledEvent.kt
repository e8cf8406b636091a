package unnamed

/**
 * Bus event: the badge scanner may take another picture (the last one could not be taken).
 */
class ScanButtonEnabledEvent

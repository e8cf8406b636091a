package unnamed

/**
 * Posted while the page loads its items; progress is the step reached.
 */
class ProgressEvent(@JvmField val progress: Int)

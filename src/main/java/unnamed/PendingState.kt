package unnamed

/**
 * The state of a [DataLoader] while a load is running.
 */
object PendingState

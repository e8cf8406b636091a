package unnamed

/**
 * Opens the analytics server's login screen.
 */
object OpenDashboardLogin : ToggleState(false)

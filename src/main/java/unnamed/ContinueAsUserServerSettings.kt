package unnamed

/**
 * Opens the server settings on the screen that continues as the current user.
 */
object ContinueAsUserServerSettings : ToggleState(false)

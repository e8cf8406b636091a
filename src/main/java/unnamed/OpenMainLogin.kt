package unnamed

/**
 * Opens the main login screen.
 */
object OpenMainLogin : ToggleState(false)

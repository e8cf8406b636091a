package unnamed

/**
 * Signs in again as the current user.
 */
object ContinueAsCurrentUser : ToggleState(false)

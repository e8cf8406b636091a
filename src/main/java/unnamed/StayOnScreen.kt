package unnamed

/**
 * Keeps the current screen open.
 */
object StayOnScreen : ToggleState(false)

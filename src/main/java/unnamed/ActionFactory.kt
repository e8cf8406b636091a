package unnamed

/**
 * Builds one kind of action: 12 for device management, 28 for the main screen.
 */
class ActionFactory(val kind: Int)

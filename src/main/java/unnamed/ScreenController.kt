package unnamed

/**
 * Controls the main screen: the session, the main controller and the display state.
 */
class ScreenController(val dependencies: TypedHolder2)

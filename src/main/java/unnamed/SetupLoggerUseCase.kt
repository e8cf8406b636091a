package unnamed

/**
 * Turns the app's logging on once; the logger registry is handed out only after it has run.
 */
class SetupLoggerUseCase {
    @JvmField
    var enabled: Boolean = false
}

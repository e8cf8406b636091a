package unnamed

/**
 * The activities' idling resource (splash and server settings screens): the log its increments
 * go to while the app runs without a test harness.
 */
object ActivityDefaults {
    @JvmField
    val logger: AppLogger = LoggerRegistry.getLogger("idling", true)
}

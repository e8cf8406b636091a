package unnamed

/**
 * The activities' idling resource (splash, login and server settings screens; AppIdlingResource
 * in the login screen means it): the log its increments
 * go to while the app runs without a test harness.
 */
object ActivityDefaults {
    @JvmField
    val logger: AppLogger = LoggerRegistry.getLogger("idling", true)

    /** The screen is ready: the idling resource is idle again. */
    fun markIdle() {
        logger.logDebug("Decrement, idle: %b", true)
    }
}

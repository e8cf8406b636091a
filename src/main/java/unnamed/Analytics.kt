package unnamed

/**
 * The app's usage events ("login_started", "select_space"...). Event collection is a Play
 * services service: here each event is written to the app log under the "Analytics" tag.
 */
object Analytics {
    @JvmStatic
    fun logEvent(name: String) {
        AppLogger.info("Analytics", "event $name")
    }
}

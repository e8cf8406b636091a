package unnamed

/**
 * Hands out one logger per tag. A tag asked for again gets the logger made the first time.
 */
object LoggerRegistry {
    private val loggers = HashMap<String, Logger3>()

    @JvmStatic
    fun getLogger(tag: String, enabled: Boolean): Logger3 = synchronized(loggers) {
        loggers.getOrPut(tag) { Logger3(tag, enabled) }
    }
}

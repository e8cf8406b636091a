package unnamed

/**
 * Hands out one logger per tag. A tag asked for again gets the logger made the first time.
 */
object LoggerRegistry {
    private val loggers = HashMap<String, LogcatLogger>()

    @JvmStatic
    fun getLogger(tag: String, enabled: Boolean): LogcatLogger = synchronized(loggers) {
        loggers.getOrPut(tag) { LogcatLogger(tag, enabled) }
    }
}

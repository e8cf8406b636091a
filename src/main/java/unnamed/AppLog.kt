package unnamed

/**
 * The dashboard screens' log: plain messages by tag, and through logger the format messages of the
 * filter and bookmark scripts sent to the page. Everything goes to the app-wide log.
 */
object AppLog {
    @JvmField
    val logger = DebugLogger()

    @JvmStatic
    fun debug(tag: String?, message: String?) = AppLogger.debug(tag, message)

    @JvmStatic
    fun info(tag: String?, message: String?) = AppLogger.info(tag, message)

    @JvmStatic
    fun warn(tag: String?, message: String?) = AppLogger.warn(tag, message)

    @JvmStatic
    fun error(tag: String?, message: String?) = AppLogger.error(tag, message)

    @JvmStatic
    fun severe(tag: String?, message: String?) = AppLogger.error(tag, message)

    class DebugLogger {
        /**
         * Formats the message with its arguments as String.format does.
         */
        fun log(tag: String, format: String, vararg args: Any?) {
            AppLogger.debug(tag, String.format(format, *args))
        }

        fun debug(tag: String, format: String, vararg args: Any?) = log(tag, format, *args)

        fun error(throwable: Throwable) {
            AppLogger.error("AppLog", android.util.Log.getStackTraceString(throwable))
        }
    }
}

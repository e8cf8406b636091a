package unnamed

import android.content.ActivityNotFoundException
import android.util.Log

/**
 * The app's logger for one tag. Messages are formatted with String.format when arguments are
 * given and written to the platform log; a disabled logger writes nothing.
 */
class LogcatLogger(val tag: String, val enabled: Boolean) : AppLogger {

    private fun format(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else String.format(message, *args)

    override fun logDebug(message: String, vararg args: Any?) {
        if (enabled) Log.d(tag, format(message, args))
    }

    override fun logError(message: String, vararg args: Any?) {
        if (enabled) Log.e(tag, format(message, args))
    }

    override fun logExceptionWithMessage(throwable: Throwable, message: String, vararg args: Any?) {
        if (enabled) Log.e(tag, format(message, args), throwable)
    }

    override fun logThrowable(throwable: Throwable) {
        if (enabled) Log.e(tag, throwable.message, throwable)
    }

    override fun logInfo(vararg args: Any?) {
        if (enabled) Log.i(tag, args.joinToString(" "))
    }

    override fun logNotice(message: String, vararg args: Any?) {
        if (enabled) Log.i(tag, format(message, args))
    }

    override fun logVerbose(message: String, vararg args: Any?) {
        if (enabled) Log.v(tag, format(message, args))
    }

    override fun logWarning(message: String, vararg args: Any?) {
        if (enabled) Log.w(tag, format(message, args))
    }

    override fun logWithTag(tag: String, message: String, vararg args: Any?) {
        if (enabled) Log.d(tag, format(message, args))
    }

    override fun logWtf(message: String, vararg args: Any?) {
        if (enabled) Log.wtf(tag, format(message, args))
    }

    override fun logActivityNotFound(activityNotFoundException: ActivityNotFoundException) {
        if (enabled) Log.e(tag, "Activity not found", activityNotFoundException)
    }
}

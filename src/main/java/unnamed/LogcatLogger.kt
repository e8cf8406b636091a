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

    override fun logDebug(str: String, vararg args: Any?) {
        if (enabled) Log.d(tag, format(str, args))
    }

    override fun logError(str: String, vararg args: Any?) {
        if (enabled) Log.e(tag, format(str, args))
    }

    override fun logExceptionWithMessage(thr: Throwable, str: String, vararg args: Any?) {
        if (enabled) Log.e(tag, format(str, args), thr)
    }

    override fun logThrowable(thr: Throwable) {
        if (enabled) Log.e(tag, thr.message, thr)
    }

    override fun logInfo(vararg args: Any?) {
        if (enabled) Log.i(tag, args.joinToString(" "))
    }

    override fun logNotice(str: String, vararg args: Any?) {
        if (enabled) Log.i(tag, format(str, args))
    }

    override fun logVerbose(str: String, vararg args: Any?) {
        if (enabled) Log.v(tag, format(str, args))
    }

    override fun logWarning(str: String, vararg args: Any?) {
        if (enabled) Log.w(tag, format(str, args))
    }

    override fun logWithTag(str: String, str2: String, vararg args: Any?) {
        if (enabled) Log.d(str, format(str2, args))
    }

    override fun logWtf(str: String, vararg args: Any?) {
        if (enabled) Log.wtf(tag, format(str, args))
    }

    override fun logActivityNotFound(activityNotFoundException: ActivityNotFoundException) {
        if (enabled) Log.e(tag, "Activity not found", activityNotFoundException)
    }
}

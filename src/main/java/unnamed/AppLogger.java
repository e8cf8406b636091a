/*
 * Logging interface with instance methods for levels, throwables and missing activities, plus
 * static helpers that all funnel into write. Each static helper only picks an Android log priority
 * (debug, info, warn or error) and passes tag and message through; several names are aliases for
 * the same level. write checks the shared Settings, prefixes the tag, prints to logcat and
 * forwards the same line to LogRecorder.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.util.Log;

public interface AppLogger {
    void logDebug(String message, Object... args);

    void logError(String message, Object... args);

    void logExceptionWithMessage(Throwable thr, String message, Object... args);

    void logThrowable(Throwable thr);

    void logInfo(Object... args);

    void logNotice(String message, Object... args);

    void logVerbose(String message, Object... args);

    void logWarning(String message, Object... args);

    void logWithTag(String tag, String message, Object... args);

    void logWtf(String message, Object... args);

    void logActivityNotFound(ActivityNotFoundException activityNotFoundException);

    // The app-wide log: every static call below writes to logcat under "tag/<caller's tag>".
    final class Settings {
        static String tag = "GARRINIX";
        static boolean enabled = true;
        /**
         * Minimum priority written. Log.VERBOSE is the lowest Android priority, so by default
         * every level passes.
         */
        static int level = Log.VERBOSE;
    }

    static void write(int priority, String tag, String message) {
        // Both checks must pass. With enabled false nothing is printed or recorded, and a priority
        // below level is dropped: DEBUG (3) is dropped when level is INFO (4).
        if (Settings.enabled && priority >= Settings.level) {
            // String.valueOf turns a null message into the text "null" rather than passing null
            // on.
            Log.println(priority, Settings.tag + "/" + tag, String.valueOf(message));
            // While diagnosis is on, the recorder keeps the same lines in its log file.
            LogRecorder.getInstance().sendMessage(tag, String.valueOf(message), null);
        }
    }

    static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    static void log(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    static void d(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    static void logDebug(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    static void info(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    static void a(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    static void logInfo(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    static void warn(String tag, String message) {
        write(Log.WARN, tag, message);
    }

    static void b(String tag, String message) {
        write(Log.WARN, tag, message);
    }

    static void logWarning(String tag, String message) {
        write(Log.WARN, tag, message);
    }

    static void error(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    static void e(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    static void logError(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    static void errorWithDetail(String tag, String message, String detail) {
        // Detail is appended with no separator, so message "load failed" and detail ":timeout" log
        // as "load failed:timeout". A null detail appends "null".
        write(Log.ERROR, tag, message + detail);
    }
}

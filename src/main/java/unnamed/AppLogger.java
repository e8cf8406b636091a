package unnamed;

import android.content.ActivityNotFoundException;

/**
 * Logging contract. Most levels take a message plus optional arguments, and
 * ActivityNotFoundException has its own entry point.
 */
public interface AppLogger {
    void logDebug(String str, Object... args);

    void logError(String str, Object... args);

    void logExceptionWithMessage(Throwable thr, String str, Object... args);

    void logThrowable(Throwable thr);

    void logInfo(Object... args);

    void logNotice(String str, Object... args);

    void logVerbose(String str, Object... args);

    void logWarning(String str, Object... args);

    void logWithTag(String str, String str2, Object... args);

    void logWtf(String str, Object... args);

    void logActivityNotFound(ActivityNotFoundException activityNotFoundException);
}

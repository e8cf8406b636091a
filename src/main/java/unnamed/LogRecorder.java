/*
 * Process-wide recorder reached through getInstance. While enabled it wraps each record request in
 * a RecordTask message for its handler, and it can create the file logFile points at.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.IOException;

public final class LogRecorder {
    public static final Object[] EMPTY_ARGS = new Object[0];
    public static int logLevel = -1;
    public static long lastLogTime = -1;
    public static LogRecorder instance;
    public boolean enabled;
    public DispatchHandler handler;
    public HandlerThread looper;
    public volatile File logFile;

    /**
     * The first call creates the instance with enabled false; later calls return the same object.
     */
    public static LogRecorder getInstance() {
        LogRecorder instance;
        if (LogRecorder.instance == null) {
            instance = new LogRecorder();
            instance.enabled = false;
            LogRecorder.instance = instance;
            return instance;
        }
        return LogRecorder.instance;
    }

    public final synchronized void sendMessage(String tag, String text, RecordCallback callback) {
        // While disabled the request is dropped silently, so handler has to be set before enabled
        // is turned on.
        if (this.enabled) {
            Message message = new Message();
            message.what = 2143;
            message.obj = new RecordTask(this, tag, callback, text, 3);
            this.handler.dispatchMessage(message);
        }
    }

    public final void createLogFile(String message) {
        try {
            // If the file already exists, createNewFile returns false and the info message is
            // still logged. An IOException is only logged, never rethrown.
            this.logFile.createNewFile();
            AppLogger.info("Recorder", message);
        }
        catch(IOException e) {
            AppLogger.error("Recorder", "Problem creating log file - " + e.getMessage());
        }
    }
}

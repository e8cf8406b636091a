package unnamed;

import java.util.ArrayList;

public final class ServerLogger {
    public static ServerLogger instance;
    public boolean traceEnabled;
    public boolean warnEnabled;
    public boolean enabled;

    public ServerLogger(boolean traceEnabled, boolean warnEnabled, boolean enabled) {
        this.traceEnabled = traceEnabled;
        this.warnEnabled = warnEnabled;
        this.enabled = enabled;
    }

    public static ServerLogger getInstance() {
        if (instance == null) {
            ServerLogger logger = new ServerLogger();
            logger.traceEnabled = false;
            logger.warnEnabled = false;
            logger.enabled = false;
            instance = logger;
        }

        return instance;
    }

    public boolean isLoggable() {
        boolean anyEnabled;
        if (!this.enabled && !this.warnEnabled) {
            anyEnabled = false;
        } else {
            anyEnabled = true;
        }

        return anyEnabled && this.traceEnabled;
    }

    public void logDebug(String request, String response) {
        boolean isEnabled = this.enabled;
        if (isEnabled) {
            long threadId = Thread.currentThread().getId();
            AppLogger.log("ServerLogger", threadId + request);
            AppLogger.log("ServerLogger", threadId + response);
        }
    }

    public void logResponse(String requestUrl, int statusCode, String tag, String response) {
        if (this.traceEnabled) {
            long threadId = Thread.currentThread().getId();
            if (statusCode != 200) {
                StringBuilder builder = new StringBuilder();
                builder.append(threadId);
                builder.append(" - ");
                builder.append(tag);
                builder.append(": Got ");
                StringBuilders.appendParts(builder, statusCode, ", requestUrl = ", requestUrl, ", response =\n");
                AppLogger.log("ServerLogger", builder.append(response).toString());
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(threadId);
                builder.append(" - ");
                builder.append(tag);
                builder.append(": Got ");
                builder.append(statusCode);
                builder.append(", response =\n");
                builder.append(response);
                AppLogger.log("ServerLogger", builder.toString());
            }
        }
    }

    public void forceCloseSurfaces(ArrayList surfaces) {
        if (this.traceEnabled || this.warnEnabled || this.enabled) {
            if (surfaces == null) {
                return;
            }
            for (SurfaceHandle surface : (ArrayList<SurfaceHandle>) surfaces) {
                surface.close();
            }

            Log2.isLoggable(3, "ForceCloseDeferrableSurface");
        }
    }

    public ServerLogger() {}
}

/*
 * Process-wide switches for logging server traffic, reached through the lazily created getInstance
 * singleton whose three flags start false. logDebug writes request and response text when
 * logSmiRequests is set, and logResponse writes a thread-tagged response entry when
 * logProxyUrlsResponses is set. isLoggable and forceCloseSurfaces read the flags in combination.
 */
package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;

public final class ServerLogger {
    public static ServerLogger instance;
    public boolean logProxyUrlsResponses;
    public boolean logProxyUris;
    public boolean logSmiRequests;

    public ServerLogger(boolean logProxyUrlsResponses, boolean logProxyUris, boolean logSmiRequests) {
        this.logProxyUrlsResponses = logProxyUrlsResponses;
        this.logProxyUris = logProxyUris;
        this.logSmiRequests = logSmiRequests;
    }

    public static ServerLogger getInstance() {
        // The first call builds the instance with the no-argument constructor and sets all flags
        // false; later calls return that same object.
        if (instance == null) {
            ServerLogger logger = new ServerLogger();
            logger.logProxyUrlsResponses = false;
            logger.logProxyUris = false;
            logger.logSmiRequests = false;
            instance = logger;
        }

        return instance;
    }

    public boolean isLoggable() {
        boolean anyEnabled;
        // isLoggable needs logProxyUrlsResponses plus at least one of logSmiRequests or
        // logProxyUris; for example constructor flags (true, false, true) give true and (false,
        // true, true) give false.
        if (!this.logSmiRequests && !this.logProxyUris) {
            anyEnabled = false;
        } else {
            anyEnabled = true;
        }

        return anyEnabled && this.logProxyUrlsResponses;
    }

    public void logDebug(String request, String response) {
        boolean isEnabled = this.logSmiRequests;
        if (isEnabled) {
            long threadId = Thread.currentThread().getId();
            // The thread id is concatenated directly in front of each message, with no separator.
            AppLogger.log("ServerLogger", threadId + request);
            AppLogger.log("ServerLogger", threadId + response);
        }
    }

    public void logResponse(String requestUrl, int statusCode, String tag, String response) {
        if (this.logProxyUrlsResponses) {
            long threadId = Thread.currentThread().getId();
            // Non-200 responses also carry the request URL, which goes with its label to
            // StringBuilders.appendParts; a 200 logs only the status and the body.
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
        // Surfaces are closed only when at least one flag is set, and a null list is then skipped.
        if (this.logProxyUrlsResponses || this.logProxyUris || this.logSmiRequests) {
            if (surfaces == null) {
                return;
            }
            for (DeferrableSurface surface : (ArrayList<DeferrableSurface>) surfaces) {
                surface.close();
            }

            Logger.isDebugEnabled("ForceCloseDeferrableSurface");
        }
    }

    public ServerLogger() {}
}

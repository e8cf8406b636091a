/*
 * Central reporting of network and server errors. Each report method logs a message under one
 * shared tag, then posts an exception event to the container's event bus carrying a numeric code
 * and a boolean flag. Subscribers can tell cases apart by exception type, code and flag.
 * handleNetworkError sorts caught exceptions, posts only for connectivity failures, and tells the
 * caller whether it did. buildMessage supplies the "prefix: message while Source" text that
 * several reporters use.
 */
package unnamed;

import android.os.Handler;

import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.HttpHostConnectException;

public abstract class ErrorHandler {

    public static Handler handler;

    public static boolean handleNetworkError(AppContainer container, Exception exception, int responseCode) {
        // An unknown host is tracked separately because it selects code 3007 instead of 3000.
        boolean unknownHost = exception instanceof UnknownHostException;
        if (unknownHost || (Object) exception instanceof HttpHostConnectException || exception instanceof SSLException) {
            // The method returns true after posting so the caller knows the error was handled. Any
            // other exception returns false and posts nothing.
            container.eventBus.post(new SessionExpiredException("No network, responseCode = " + responseCode + ", error message = " + exception.getMessage(), unknownHost ? 3007 : 3000, false));
            return true;
        } else {
            return false;
        }
    }

    /**
     * For example, buildMessage(Foo.class, "Err", "bad") gives "Err: bad while Foo", and a null
     * message gives "Err while Foo".
     */
    public static String buildMessage(Class source, String prefix, String message) {
        return new StringBuilder(prefix).append(message != null ? ": " + message : "").append(" while ").append(source.getSimpleName()).toString();
    }

    /**
     * The code comes from the caller, so one method covers several unreachable-server cases. The
     * flag is false.
     */
    public static void reportUnreachableServer(AppContainer container, String message, int code) {
        AppLogger.logError("AcmeExceptionHandler", "Cannot reach server - " + (message != null ? ": " + message : "") + " code: " + code);
        container.eventBus.post(new SessionExpiredException(message, code, false));
    }

    /**
     * Always posts code 3005 with the flag false.
     */
    public static void reportInvalidCertificate(AppContainer container, String message) {
        AppLogger.logError("AcmeExceptionHandler", "Certificate path not valid - " + (message != null ? ": " + message : "") + " code: " + 3005);
        SessionExpiredException error = new SessionExpiredException(message, 3005, false);
        container.eventBus.post(error);
    }

    /**
     * Logs the raw message, even when it is null, and posts code 3015.
     */
    public static void reportConnectionError(AppContainer container, String message) {
        AppLogger.logError("AcmeExceptionHandler", "Error connecting to server: " + message);
        SessionExpiredException error = new SessionExpiredException(message, 3015, false);
        container.eventBus.post(error);
    }

    public static void reportErrorType(AppContainer container, String message) {
        AppLogger.logError("AcmeExceptionHandler", "Error, errorType " + (message != null ? ": " + message : "") + " code: " + 3014);
        SessionExpiredException error = new SessionExpiredException(message, 3014, false);
        container.eventBus.post(error);
    }

    /**
     * Unlike most reporters, this one takes the code from the caller and names the class in the
     * log only. The event carries just the message and code.
     */
    public static void reportHttpError(AppContainer container, String message, int code, Class cls) {
        AppLogger.logError("AcmeExceptionHandler", "HTTP Error: " + (message != null ? ": " + message : "") + " code: " + code + " while " + cls.getSimpleName());
        container.eventBus.post(new SessionExpiredException(message, code, false));
    }

    /**
     * Code 3001 with the flag true. The JSON, session-timeout, SOAP, unknown-host and async-task
     * reporters are the only ones that pass true.
     */
    public static void reportJsonError(AppContainer container, String message, Class cls) {
        AppLogger.logError("AcmeExceptionHandler", buildMessage(cls, "JSON Error: ", message));
        SessionExpiredException error = new SessionExpiredException(message, 3001, true);
        container.eventBus.post(error);
    }

    public static void reportLoginFailed(AppContainer container, String message) {
        AppLogger.logError("AcmeExceptionHandler", "Login failed, errorType " + (message != null ? ": " + message : "") + " code: " + 3012);
        SessionExpiredException error = new SessionExpiredException(message, 3012, false);
        container.eventBus.post(error);
    }

    /**
     * This reporter, reportNoDashboardAccess and reportAsyncTaskError post ServerErrorException,
     * not SessionExpiredException, so their subscribers differ by type.
     */
    public static void reportUnknownMobileAccess(AppContainer container, String message) {
        AppLogger.logError("AcmeExceptionHandler", "Unknown mobile access - " + message);
        ServerErrorException error = new ServerErrorException(message, 3003, false);
        container.eventBus.post(error);
    }

    public static void reportNoDashboardAccess(AppContainer container, String message) {
        AppLogger.logError("AcmeExceptionHandler", "No access to dashboards - " + message);
        ServerErrorException error = new ServerErrorException(message, 3004, false);
        container.eventBus.post(error);
    }

    /**
     * Uses a fixed message, so the caller passes none.
     */
    public static void reportPasswordExpired(AppContainer container) {
        AppLogger.logError("AcmeExceptionHandler", "Password is expired");
        SessionExpiredException error = new SessionExpiredException("Password is expired", 3013, false);
        container.eventBus.post(error);
    }

    /**
     * The log text names the class but leaves out the message, while the event carries the message
     * with code 412.
     */
    public static void reportSessionTimeout(AppContainer container, String message, Class cls) {
        AppLogger.logError("AcmeExceptionHandler", "Login session might have timed out while " + cls.getSimpleName() + ", user must login again");
        SessionExpiredException error = new SessionExpiredException(message, 412, true);
        container.eventBus.post(error);
    }

    /**
     * Logged as a warning rather than an error, with code 2999 and the flag true.
     */
    public static void reportAsyncTaskError(AppContainer container, String message) {
        AppLogger.logWarning("AcmeExceptionHandler", "BaseAsyncTask Error " + message);
        ServerErrorException error = new ServerErrorException(message, 2999, true);
        container.eventBus.post(error);
    }

    public static void reportSoapError(AppContainer container, String message, Class cls) {
        AppLogger.logError("AcmeExceptionHandler", buildMessage(cls, "SOAP Error: ", message));
        SessionExpiredException error = new SessionExpiredException(message, 3002, true);
        container.eventBus.post(error);
    }

    public static void reportUnknownHostError(AppContainer container, String message, Class cls) {
        AppLogger.logError("AcmeExceptionHandler", buildMessage(cls, "Unknown Host Error: ", message));
        SessionExpiredException error = new SessionExpiredException(message, 3007, true);
        container.eventBus.post(error);
    }

    /**
     * Logged as a warning and posted as code 3009 with the flag false.
     */
    public static void reportOldVersion(AppContainer container, String message) {
        AppLogger.logWarning("AcmeExceptionHandler", "Using an older version? " + message);
        SessionExpiredException error = new SessionExpiredException(message, 3009, false);
        container.eventBus.post(error);
    }
}

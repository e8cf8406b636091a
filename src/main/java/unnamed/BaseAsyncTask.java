/*
 * Runs a subclass's runTask on AsyncTask's background thread and turns any exception into an
 * ErrorHandler report, an analytics event, a log line or a retry, returning null on every failure.
 * Tasks of every subclass share one class lock, so their bodies run one after another. Network
 * errors that reach the retry path raise a counter kept on the container's NetworkManager, wait
 * two seconds, then either rerun the task through a main-thread Handler or, once the count reaches
 * three, reset it and post a NetworkErrorEvent.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.json.JSONException;

public abstract class BaseAsyncTask extends AsyncTask {
    /**
     * Any exception from here, checked or not, is caught in doInBackground and mapped to a report,
     * so callers only ever see null on failure.
     */
    public abstract Object runTask(Object... params) throws TaskException;

    /**
     * Consulted only on the network path: returning false makes a ConnectTimeoutException report a
     * connection error at once instead of being counted and retried.
     */
    public boolean shouldRetry() {
        return true;
    }

    @Override
    public final Object doInBackground(Object... params) {
        try {
            Object result;
            // Only one task body runs at a time.
            synchronized (BaseAsyncTask.class) {
                // The lock is the BaseAsyncTask class object, so it is shared by every subclass
                // and by retried runs; a slow runTask delays all the others.
                result = runTask(params);
            }
            return result;
        } catch (Exception e) {
            AppLogger.debug("BaseAsyncTask", String.valueOf(getClass()) + " failed, may retry ");
            AppContainer container = AppContainerHolder.getAppContainer();
            // Session, login and expired-password failures are checked first and end the task with
            // a report before any network handling.
            if (e instanceof SessionException) {
                ErrorHandler.reportErrorType(container, ((SessionException) e).getDetail());
                return null;
            }
            if (e instanceof LoginFailedException) {
                Analytics.logEvent("login_failure");
                ErrorHandler.reportLoginFailed(container, ((LoginFailedException) e).getDetail());
                return null;
            }
            if (e instanceof PasswordExpiredException) {
                ErrorHandler.reportPasswordExpired(container);
                return null;
            }
            boolean isNetworkError = e instanceof NetworkException;
            Throwable cause;
            // For wrapped network errors the underlying cause picks the report; unmatched causes,
            // including HTTP statuses other than 412 and 401, fall through to the generic retry
            // path below.
            if (isNetworkError) {
                cause = ((NetworkException) e).getError();
                if (cause instanceof SSLHandshakeException) {
                    SSLHandshakeException sslException = (SSLHandshakeException) cause;
                    if (cause.getMessage().contains("CertPathValidator")) {
                        ErrorHandler.reportInvalidCertificate(container, sslException.getMessage());
                    } else {
                        ErrorHandler.reportUnreachableServer(container, sslException.getMessage(), 3006);
                    }
                    return null;
                }
                if (cause instanceof IllegalArgumentException) {
                    ErrorHandler.reportUnreachableServer(container, cause.getMessage(), 3007);
                    return null;
                }
                if (cause instanceof HttpHostConnectException) {
                    ErrorHandler.reportUnreachableServer(container, cause.getMessage(), 3006);
                    return null;
                }
                if (cause instanceof HttpStatusException) {
                    HttpStatusException httpException = (HttpStatusException) cause;
                    if (412 == httpException.getStatusCode()) {
                        ErrorHandler.reportSessionTimeout(container, cause.getMessage(), getClass());
                        return null;
                    }
                    if (401 == httpException.getStatusCode()) {
                        ErrorHandler.reportHttpError(container, cause.getMessage(), httpException.getStatusCode(), getClass());
                        return null;
                    }
                }
            } else {
                cause = e;
            }
            // A JSON error is reported only when the authenticator feature is enabled; otherwise
            // the task ends at once with no log line.
            if (e instanceof JSONException) {
                if (!container.garrinixAuthenticator.isFeatureEnabled()) {
                    return null;
                }
                ErrorHandler.reportJsonError(container, ((JSONException) e).getMessage(), getClass());
            } else if (e instanceof ServiceException) {
                ErrorHandler.reportSoapError(container, ((ServiceException) e).getMessage(), getClass());
            } else if (isNetworkError) {
                // With retries off, only a connect timeout skips the counter and the wait; other
                // causes still go on to the retry logic.
                if (!shouldRetry()) {
                    NetworkException networkException = (NetworkException) e;
                    if (networkException.getError() instanceof ConnectTimeoutException) {
                        ErrorHandler.reportConnectionError(container, networkException.getError().getMessage());
                        return null;
                    }
                }
                NetworkException networkException = (NetworkException) e;
                if (networkException.getError() instanceof UnknownHostException) {
                    ErrorHandler.reportUnknownHostError(container, e.getMessage(), getClass());
                    return null;
                }
                String message = networkException.getMessage();
                Class taskClass = getClass();
                NetworkManager networkState = container.networkManager;
                synchronized (networkState) {
                    networkState.networkErrorCount++;
                    AppLogger.info("NetworkManager", "Network error count: " + networkState.networkErrorCount);
                }
                AppLogger.info("AppExceptionHandler", ErrorHandler.buildMessage(taskClass, "N/W IO Error: ", message));
                try {
                    // The pause runs on the background thread before the decision; an interrupt is
                    // only logged and handling carries on.
                    Thread.sleep(2000L);
                } catch (InterruptedException interrupted) {
                    AppLogger.info("BaseAsyncTask", String.valueOf(getClass()) + " interrupted, " + interrupted);
                }
                boolean giveUp;
                // Reading and resetting under one lock means only one failing task sees the
                // threshold. Example with the count at 0 and no other change to it: the first two
                // errors raise it to 1 and 2 and schedule retries; the third raises it to 3,
                // resets it to 0 and posts the event.
                synchronized (networkState) {
                    giveUp = networkState.networkErrorCount >= 3;
                    if (giveUp) {
                        networkState.networkErrorCount = 0;
                    }
                }
                if (giveUp) {
                    // Give up after repeated failures and report the connection as lost.
                    AppLogger.info("AppExceptionHandler", "Max network error count reached");
                    container.eventBus.post(new NetworkErrorEvent("No network", 3000, false));
                } else {
                    // Schedule a retry of this task on the main thread.
                    Handler handler;
                    // The main-thread Handler is created once, lazily, and kept in
                    // ErrorHandler.handler under the ErrorHandler class lock.
                    synchronized (ErrorHandler.class) {
                        if (ErrorHandler.handler == null) {
                            ErrorHandler.handler = new Handler(Looper.getMainLooper());
                        }
                        handler = ErrorHandler.handler;
                    }
                    // An AsyncTask runs once, so the retry runs the task body again on the pool and
                    // hands its result to onPostExecute on the main thread, as execute would.
                    final Handler mainHandler = handler;
                    // The retry calls doInBackground directly, so it takes the class lock again
                    // and a new failure goes through this same handling; this call still returns
                    // null below, so onPostExecute also runs once with null for the failed
                    // attempt.
                    handler.post(() -> AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                        Object retried = doInBackground(params);
                        mainHandler.post(() -> onPostExecute(retried));
                    }));
                }
            } else if (e instanceof HttpStatusException) {
                HttpStatusException httpException = (HttpStatusException) e;
                ErrorHandler.reportHttpError(container, httpException.getMessage(), httpException.getStatusCode(), getClass());
            } else if (!(e instanceof MobileAccessDeniedException) && !(e instanceof ProcessingException)) {
                if (e instanceof RuntimeException) {
                    ErrorHandler.reportAsyncTaskError(container, e.getMessage());
                } else if (e instanceof TaskException) {
                    ErrorHandler.reportAsyncTaskError(container, e.getMessage());
                } else if (e instanceof DataException) {
                    ErrorHandler.reportAsyncTaskError(container, e.getMessage());
                } else {
                    AppLogger.error("BaseAsyncTask", "BaseAsyncTask failed to handle error - " + e.getMessage());
                }
            } else {
                ErrorHandler.reportUnknownMobileAccess(container, e.getMessage());
            }
            // Reached by every failure that did not return early, including scheduled retries.
            AppLogger.error("BaseAsyncTask", "Non fatal exception: " + cause);
            return null;
        }
    }
}

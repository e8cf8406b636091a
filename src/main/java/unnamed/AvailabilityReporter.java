/*
 * Reports the outcome of a finished task as a message on the connection registry's handler. Each
 * reporter is built with a feature index, the key of its connection and two start times. When
 * onComplete runs, it looks the connection up by that key and derives an outcome code, an error
 * code and optional timings from the task. It then posts them with batching, delay and sampling
 * settings. Those settings come from the shared ThrottleConfig, or from fixed defaults when there
 * is none, and findThrottleConfig can veto the report or replace the sampling value.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class AvailabilityReporter implements CompletionListener {
    public final ConnectionRegistry manager;
    public final int featureIndex;
    public final CompositeKey apiKey;
    public final long durationMillis;
    public final long startElapsedRealtime;

    public AvailabilityReporter(ConnectionRegistry manager, int featureIndex, CompositeKey apiKey, long durationMillis, long startElapsedRealtime) {
        this.manager = manager;
        this.featureIndex = featureIndex;
        this.apiKey = apiKey;
        this.durationMillis = durationMillis;
        this.startElapsedRealtime = startElapsedRealtime;
    }

    /**
     * Returns the helper's throttle settings only when they exist and are enabled, admit
     * featureIndex, and the connection has made fewer than maxRequests requests; otherwise it
     * returns null. A non-null allowlist takes precedence and the blocklist is then ignored, so an
     * empty allowlist rejects every index. Example: allowlist {3, 7}, featureIndex 7, requestCount
     * 4 and maxRequests 5 give the config; requestCount 5 gives null.
     */
    public static ReportingConfig findThrottleConfig(ConnectionManager connection, TransactionHelper helper, int featureIndex) {
        MethodConfig methodConfig = helper.config;
        ReportingConfig config = methodConfig == null ? null : methodConfig.throttle;
        if (config == null || !config.enabled) {
            return null;
        }
        int[] allowlist = config.includedCodes;
        if (allowlist != null) {
            int i1 = 0;
            while (true) {
                if (i1 >= allowlist.length) {
                    return null;
                }
                if (allowlist[i1] == featureIndex) {
                    break;
                }
                i1++;
            }
        } else {
            int[] blocklist = config.excludedCodes;
            if (blocklist != null) {
                for (int i1 = 0; i1 < blocklist.length; i1++) {
                    if (blocklist[i1] == featureIndex) {
                        return null;
                    }
                }
            }
        }
        if (connection.requestCount < config.maxRequests) {
            return config;
        }
        return null;
    }

    @Override
    public final void onComplete(TaskResult future) {
        int frequency;
        ReportMessage message;
        int retryCount;
        int hour;
        long startTime;
        // Nothing is reported unless the registry is enabled and the shared ThrottleConfig is
        // either absent or enabled.
        if (this.manager.isEnabled()) {
            ThrottleConfig config = (ThrottleConfig) TypedWrapper.getInstance().target;
            if (config == null || config.enabled) {
                ConnectionRegistry registry = this.manager;
                CompositeKey key = this.apiKey;
                long endTime = 0L;
                boolean sendDuration = true;
                // Reports only for a registered connection whose logger is a TransactionHelper;
                // every other case returns silently.
                ConnectionManager connection = (ConnectionManager) registry.connections.get(key);
                if (connection != null) {
                    Logger2 logger = connection.logger;
                    if (logger instanceof TransactionHelper) {
                        TransactionHelper helper = (TransactionHelper) logger;
                        long durationMillis = this.durationMillis;
                        // Timing is sent only when a positive start time was given and, with a
                        // config, only when that config asks to include durations.
                        boolean z1 = durationMillis > 0;
                        int hour2 = helper.serviceId;
                        int maxBatch;
                        int delayMillis;
                        int sampleRate;
                        if (config != null) {
                            z1 &= config.includeDuration;
                            delayMillis = config.maxDurationMillis;
                            sampleRate = config.sampleRate;
                            maxBatch = config.maxBatch;
                            // With a method config and an unsuccessful helper, findThrottleConfig
                            // decides. Null drops the report; otherwise its allowsDuration gates
                            // timing and its maxRequests replaces the sample rate.
                            if (helper.config != null && !helper.isSuccessful()) {
                                ReportingConfig reporting = findThrottleConfig(connection, helper, this.featureIndex);
                                if (reporting == null) {
                                    return;
                                }
                                z1 = !reporting.allowsDuration || this.durationMillis <= 0 ? false : sendDuration;
                                sampleRate = reporting.maxRequests;
                            }
                        } else {
                            // Without a shared config the defaults are batch 0, sample rate 100
                            // and delay 5000.
                            maxBatch = 0;
                            sampleRate = 100;
                            delayMillis = 5000;
                        }
                        ConnectionRegistry managerRef = this.manager;
                        int durationSeconds;
                        ScheduleParcel parcel;
                        // Success gives outcome 0 and error 0, and cancellation gives 100 and -1.
                        // A StatusException gives its status's X code with the detail's error
                        // code, or -1 when there is no detail. Any other failure gives 101 and -1.
                        if (future.isSuccessful()) {
                            frequency = 0;
                            hour = hour2;
                            retryCount = 0;
                        } else if (future.cancelled) {
                            frequency = 100;
                            hour = hour2;
                            retryCount = -1;
                        } else {
                            Exception e = future.getException();
                            if (e instanceof StatusException) {
                                Status status = ((StatusException) e).status;
                                frequency = status.X;
                                Status2 statusDetail = status.a0;
                                if (statusDetail != null) {
                                    hour = hour2;
                                    retryCount = statusDetail.errorCode;
                                } else {
                                    hour = hour2;
                                    retryCount = -1;
                                }
                            } else {
                                frequency = 101;
                                hour = hour2;
                                retryCount = -1;
                            }
                        }
                        // Example: startElapsedRealtime 10000 and a current elapsed clock of 12500
                        // give 2500, a difference in milliseconds as elapsedRealtime returns them.
                        // Without timing, both times stay 0 and the duration is -1.
                        if (z1) {
                            startTime = this.durationMillis;
                            long startElapsed = this.startElapsedRealtime;
                            endTime = System.currentTimeMillis();
                            durationSeconds = (int) (SystemClock.elapsedRealtime() - startElapsed);
                        } else {
                            startTime = 0L;
                            durationSeconds = -1;
                        }
                        parcel = new ScheduleParcel(this.featureIndex, frequency, retryCount, startTime, endTime, null, null, hour, durationSeconds);
                        managerRef.getClass();
                        message = new ReportMessage(parcel, maxBatch, delayMillis, sampleRate);
                        Handler handler = managerRef.handler;
                        // Message code 18 hands the report to the registry's handler, so it is
                        // processed on that handler's thread rather than inside this callback.
                        handler.sendMessage(handler.obtainMessage(18, message));
                    }
                }
            }
        }
    }
}

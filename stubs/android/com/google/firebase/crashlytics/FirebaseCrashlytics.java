// Stand-in for Firebase Crashlytics' entry point (com.google.firebase:firebase-crashlytics, served
// only by Google's repository, which this build does not reach, and reporting to a Firebase
// project): one instance per process that keeps the custom keys and the recorded non-fatal
// exceptions in memory and writes them to the log while collection is enabled, with only the
// members the app calls.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /** Records a non-fatal exception; it is kept (and logged) only while collection is enabled. */
    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        if (!collectionEnabled) {
            return;
        }
        recordedExceptions.add(throwable);
        Log.w(TAG, "Non-fatal exception with keys " + customKeys, throwable);
    }
}

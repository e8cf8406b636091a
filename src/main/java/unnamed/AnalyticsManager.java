/*
 * Builds one analytics entry point for the process. getInstance creates it lazily, and the
 * constructor sets up a one-thread executor, checks the app's configuration, then queues an
 * InitializeTask and registers activity lifecycle callbacks. Work posted through runOnExecutor
 * runs on that single thread in submission order, so InitializeTask runs before anything queued
 * after it. analyticsMissing is set either during construction or through handleError.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsManager {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile AnalyticsManager instance;
    public final String appOrigin;
    public final AppSingletons eventLogger;
    public final ExecutorService executor;
    public final DelegatingAdapter initTask;
    public final ArrayList listeners;
    public boolean analyticsMissing;
    public volatile AdListener appMeasurement;
    public int configState;

    public AnalyticsManager(Context context, Bundle bundle) {
        this.appOrigin = "FA";
        this.eventLogger = AppSingletons.SECOND_SINGLETON;
        ThreadFactoryWrapper thread = new ThreadFactoryWrapper();
        thread.delegate = Executors.defaultThreadFactory();
        // Core and max size 1 with an unbounded queue give one worker that takes tasks in FIFO
        // order. allowCoreThreadTimeOut lets that thread end after 60 idle seconds, and a new one
        // starts on the next task.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), thread);
        pool.allowCoreThreadTimeOut(true);
        // The wrapper exposes only ExecutorService methods, so the pool's settings can't be
        // changed through this field.
        this.executor = Executors.unconfigurableExecutorService(pool);
        this.initTask = new DelegatingAdapter(this, 7);
        this.listeners = new ArrayList<>();

        try {
            String string = PlayServicesUtil.getPackageNameOrDefault(context);
            Resources resource = context.getResources();
            String pkg = null;
            int resId = resource.getIdentifier("google_app_id", "string",
                    TextUtils.isEmpty(string) ? PlayServicesUtil.getPackageNameOrDefault(context)
                            : string);
            // getIdentifier returns 0 when no such resource exists. In that case pkg stays null
            // and the analytics class check is skipped.
            if (resId != 0) {
                try {
                    pkg = resource.getString(resId);
                } catch (Resources.NotFoundException nfe) { }
            }
            // An app id without the analytics library on the classpath disables this instance
            if (pkg != null) {
                try {
                    Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false,
                            AnalyticsManager.class.getClassLoader());
                } catch (ClassNotFoundException cnfe) {
                    this.analyticsMissing = true;
                    // Returning here skips InitializeTask and the lifecycle registration entirely.
                    return;
                }
            }
        } catch (IllegalStateException ise) {
            // ignore
        }

        runOnExecutor(new InitializeTask(this, context, bundle, 0));
        Application app = (Application) context.getApplicationContext();
        if (app == null) return;
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this, 0));
    }

    public static AnalyticsManager getInstance(Context context, Bundle bundle) {
        W92.i(context);
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager(context, bundle);
                }
            }
        }
        return instance;
    }

    /**
     * analyticsMissing can only be turned on here, never off. An analytics error ends the call,
     * while any other error queues an AnalyticsEventTask only when alwaysPass is true.
     */
    public final void handleError(Exception exception, boolean analyticsError, boolean alwaysPass) {
        analyticsMissing |= analyticsError;
        if (analyticsError) {
            return;
        }
        if (alwaysPass) {
            runOnExecutor(new AnalyticsEventTask(this, exception));
        }
    }

    public final void runOnExecutor(AdExposure adExposure) {
        executor.execute(adExposure);
    }
}

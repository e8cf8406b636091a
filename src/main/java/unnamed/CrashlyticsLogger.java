/*
 * Gates crash reporting on consent: the constructor obtains the Crashlytics instance and turns
 * collection off, applyConsent sets collection from the user's choice and unlocks the logging
 * methods, which then attach the current drawer, tab, dashboard and space as custom keys or record
 * exceptions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;

public final class CrashlyticsLogger implements ConsentSwitch {
    public boolean enabled;
    public final FirebaseCrashlytics crashlytics;

    @Override
    public void applyConsent(Context context, boolean analyticsEnabled) {
        FirebaseApp.initializeApp(context);
        crashlytics.setCrashlyticsCollectionEnabled(analyticsEnabled);
        // Set whatever analyticsEnabled is, so after any consent call the log methods write keys;
        // before it each of them returns at once.
        enabled = true;
    }

    public CrashlyticsLogger() {
        Intrinsics.checkNotNullParameter(Firebase.INSTANCE, "<this>");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        } else {
            crashlytics.setCrashlyticsCollectionEnabled(false);
            this.crashlytics = crashlytics;
        }
    }

    public final void logDrawer(String drawerName) {
        if (!enabled) return;
        crashlytics.setCustomKey("CURRENT_DRAWER", drawerName);
    }

    public final void logTab(String tabName) {
        if (!enabled) return;
        crashlytics.setCustomKey("CURRENT_TAB", tabName);
    }

    public final void logDashboard(Dashboard dashboard) {
        if (!enabled) return;
        // A null dashboard or null field is logged as "NONE"; e.g. a dashboard with id "d1" and a
        // null name yields DASHBOARD_ID=d1 and DASHBOARD_NAME=NONE.
        String id = dashboard != null && (id = dashboard.id) != null ? id : "NONE";
        String name = dashboard != null && (name = dashboard.name) != null ? name : "NONE";
        crashlytics.setCustomKey("DASHBOARD_ID", id);
        crashlytics.setCustomKey("DASHBOARD_NAME", name);
    }

    public final void logSpace(String hostName, SpaceInfo space) {
        if (!enabled) return;
        String host = hostName == null ? "NONE" : hostName;
        String id = space != null && (id = space.spaceId) != null ? id : "NONE";
        crashlytics.setCustomKey("HOST_NAME", host);
        crashlytics.setCustomKey("SPACE_ID", id);
    }

    public final void logException(IllegalArgumentException throwable) {
        if (!enabled) return;
        crashlytics.recordException(throwable);
    }

    @Override
    public void setEnabled(boolean enable) {
        // Changes only the collection setting; the enabled flag stays as applyConsent left it.
        FirebaseCrashlytics cr = this.crashlytics;
        cr.setCrashlyticsCollectionEnabled(enable);
    }
}

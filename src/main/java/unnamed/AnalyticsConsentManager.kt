package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsConsentManager(
    private val analyticsManager: AnalyticsHolder,
    private val crashlyticsManager: ConsentSwitch,
    private val preferences: Provider<UserSettingsDao>,
    private val consentState: CameraQuirks,
) {
    suspend fun applyConsent(analyticsEnabled: Boolean, crashlyticsEnabled: Boolean) {
        // Collection counts as blocked whenever quirkEnabled is false.
        val collectionBlocked = !consentState.quirkEnabled
        // Collection is enabled only when the user allows it and it is not blocked
        val shouldEnableAnalytics = analyticsEnabled && !collectionBlocked
        val analytics: FirebaseAnalytics? = analyticsManager.firebaseAnalytics
        analytics?.setAnalyticsCollectionEnabled(shouldEnableAnalytics)
        if (!shouldEnableAnalytics) {
            // Clears locally stored analytics data each time collection ends up disabled.
            analytics?.resetAnalyticsData()
        }
        val shouldEnableCrashlytics = crashlyticsEnabled && !collectionBlocked
        crashlyticsManager.setEnabled(shouldEnableCrashlytics)
        // Persist the user's analytics choice
        val writer = preferences.get()
        val store = writer.collectionDao
        // Writes the raw user choice, not the gated value, off the calling thread.
        withContext(Dispatchers.IO, PreferenceUpdate(store, writer.userId, analyticsEnabled, 1))
    }
}

package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.withContext

class AnalyticsConsentManager(
    private val analyticsManager: AnalyticsHolder,
    private val crashlyticsManager: ConsentSwitch,
    private val preferences: PreferencesProvider,
    private val consentState: CameraQuirks,
) {
    suspend fun applyConsent(analyticsEnabled: Boolean, crashlyticsEnabled: Boolean) {
        // Collection counts as blocked whenever quirkEnabled is false.
        val collectionBlocked = !consentState.quirkEnabled
        // Collection is enabled only when the user allows it and it is not blocked
        val shouldEnableAnalytics = analyticsEnabled && !collectionBlocked
        val analytics: FirebaseAnalytics = analyticsManager.appOrigin
        analytics.setAnalyticsCollectionEnabled(shouldEnableAnalytics)
        if (!shouldEnableAnalytics) {
            // Clears locally stored analytics data each time collection ends up disabled.
            analytics.resetAnalyticsData()
        }
        val shouldEnableCrashlytics = analyticsEnabled && !collectionBlocked
        crashlyticsManager.setEnabled(shouldEnableCrashlytics)
        // Persist the user's analytics choice
        val writer = preferences.storeProvider.get() as PreferenceWriter
        val store = writer.store
        // Writes the raw user choice, not the gated value, on the store's own dispatcher.
        withContext(store.dispatcher, PreferenceUpdate(store, writer.preferenceKey, analyticsEnabled, 1))
    }
}

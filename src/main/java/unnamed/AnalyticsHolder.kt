package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Firebase analytics: set at start-up once the user has allowed analytics, null before.
 */
class AnalyticsHolder {

    val firebaseAnalytics: FirebaseAnalytics?
        get() = analytics

    companion object {
        @JvmStatic
        var analytics: FirebaseAnalytics? = null
    }
}

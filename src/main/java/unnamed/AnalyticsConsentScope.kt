package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * What the analytics consent check reads (CoroutineStateMachine variant 1): whether the app collects
 * analytics at all, the signed-in account, the user's consent, the app's Firebase analytics and the
 * crash reports that follow the same consent.
 */
class AnalyticsConsentScope(
    val config: Config,
    val authRepository: AccountSource,
    val consentChecker: ConsentChecker,
    val analyticsProvider: AnalyticsProvider,
    val crashReporter: ConsentSwitch,
) {
    /** Whether the app collects analytics at all. */
    interface Config {
        val enabled: Boolean
    }

    /** The signed-in account, null when there is none. */
    interface AccountSource {
        suspend fun getAccount(refresh: Boolean): Any?
    }

    /** Whether the user has allowed analytics. */
    interface ConsentChecker {
        suspend fun hasConsent(): Boolean
    }

    interface AnalyticsProvider {
        val analytics: FirebaseAnalytics
    }
}

package unnamed

import android.content.Context

/**
 * The analytics consent settings of the app: the consent scope, the application context, the crash
 * report configuration and the Play services bootstrap; kind 14 is the app-wide consent.
 */
class ConsentSettings(
    val consentScope: ConsentScope,
    val context: Context,
    val crashlyticsConfiguration: Any?,
    val fcmBootstrap: Any?,
    val kind: Int,
)

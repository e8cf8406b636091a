package unnamed

import android.content.Context

/**
 * The start-up configuration of the session: consent settings, crash report listener, build flags,
 * encryption, application context, dispatchers, crash report configuration, Play services bootstrap
 * and the device management configuration.
 */
class ParseOptions(
    val consentSettings: ConsentSettings,
    val crashlyticsListener: Any?,
    val buildFlags: Any?,
    val encryptionHelper: EncryptionHelper,
    val context: Context,
    val dispatchers: TypedHolder2,
    val crashlyticsConfiguration: Any?,
    val fcmBootstrap: Any?,
    val agentConfiguration: Any?,
)

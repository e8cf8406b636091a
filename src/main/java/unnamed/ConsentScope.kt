package unnamed

/**
 * What the analytics consent acts on: analytics logging and collection, the crash report
 * configuration, the Play services bootstrap, the UI clean-up, the logging policy and the scope
 * the consent work runs in.
 */
class ConsentScope(
    val analyticsLoggingRealityManager: Any?,
    val dataCollectionGate: Any?,
    val crashlyticsConfiguration: Any?,
    val fcmBootstrap: Any?,
    val uiCleanup: Any?,
    val loggingPolicyManager: Any?,
    val applicationScope: Any?,
)

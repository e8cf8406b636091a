package unnamed

/**
 * Locks the app when it comes back from the background after the lock time (PinLockActivityCallbacks'
 * PinLockHandler): the consent manager, the lock policy that tracks the time in the background,
 * the lock and the loader of the PIN screen settings.
 */
class FilterUpdater(
    val consentManager: ConsentManager,
    val timeoutTracker: SecurityPolicy,
    val securityControllerHolder: SecurityControllerHolder2,
    val settingsLoader: PinScreenConfigProvider,
)

package unnamed

/**
 * When the app locks: keeps the lock of [securityController].
 */
class SecurityPolicy(val securityController: ServerChecker)

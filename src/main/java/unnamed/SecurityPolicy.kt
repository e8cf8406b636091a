package unnamed

/**
 * When the app locks: the lock of [securityController] and the current user's PIN repository,
 * which keeps the lock time.
 */
class SecurityPolicy(val securityController: ServerChecker) {
    val repository: PinRepository
        get() = securityController.pinRepositoryProvider.get() as PinRepository
}

package unnamed

/**
 * What too many wrong PINs lead to: once the count reaches the limit of the user's PIN state
 * (device management's, else the app's erase-data setting), the PIN is removed and the user is
 * signed out to the first screen.
 */
class LockoutPolicy(
    private val pinLockoutChecker: PinLockoutChecker,
    private val pinRepository: PinRepository,
    private val logoutAndPushToInitialScreenUseCase: DialogController,
) {
    suspend fun onWrongAttempts(attempts: Int) {
        val limit = pinLockoutChecker.loadLockoutState().maxAttempts ?: return
        if (attempts < limit) {
            return
        }
        pinRepository.setPin(null)
        logoutAndPushToInitialScreenUseCase()
    }
}

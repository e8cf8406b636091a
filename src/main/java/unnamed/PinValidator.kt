package unnamed

/**
 * Checks an entered PIN against the one stored for [pinRepository]'s user.
 */
class PinValidator(val pinRepository: PinRepository) {
    suspend fun isValid(pin: CharArray): Boolean = pinRepository.verifyPin(pin)
}

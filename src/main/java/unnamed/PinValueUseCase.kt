/*
 * Returns the repository's wrong-PIN count, or 0 when it reports null.
 */
package unnamed

class PinValueUseCase(pinRepository: PinRepository, variant: Int) {
    // Both variants keep the same repository.
    val pinRepository: PinRepository = when (variant) {
        1 -> pinRepository
        else -> pinRepository
    }

    suspend operator fun invoke(): Int {
        return pinRepository.getWrongPinInputCount() ?: 0
    }
}

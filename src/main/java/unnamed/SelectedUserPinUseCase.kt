package unnamed

class SelectedUserPinUseCase(
    private val currentUserPinRepository: Provider,
    private val canAccessSelectedUserUseCase: UriModel,
) {

    suspend operator fun invoke(): Int {
        // The repository is fetched from the provider on each call, and a missing count reads as
        // zero.
        val pinRepository = currentUserPinRepository.get() as PinRepository
        return pinRepository.fetchWrongAttemptCount() ?: 0
    }
}

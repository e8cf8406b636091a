/*
 * Gets a PinRepository from the provider on every call and returns its wrong-PIN count, or 0 for
 * null.
 */
package unnamed

import javax.inject.Provider

class SelectedUserPinUseCase(
    val pinProvider: Provider<*>,
    private val canAccessSelectedUserUseCase: ConnectivityChecker,
) {

    suspend operator fun invoke(): Int {
        val pinRepository = pinProvider.get() as PinRepository
        return pinRepository.getWrongPinInputCount() ?: 0
    }
}

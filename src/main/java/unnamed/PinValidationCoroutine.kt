package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Checks [pin] against the stored PIN for [presenter]'s screen.
 */
class PinValidationCoroutine(private val presenter: PinScreenPresenter, private val pin: CharArray) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = presenter.pinValidator.isValid(pin)
}

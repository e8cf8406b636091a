package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the length of the stored PIN for [presenter]'s screen.
 */
class RemainingAttemptsCoroutine(private val presenter: PinScreenPresenter) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = presenter.pinStore.getPinLength()
}

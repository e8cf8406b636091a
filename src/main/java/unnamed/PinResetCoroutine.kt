package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PinResetCoroutine(private val presenter: PinScreenPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the PIN is removed and the user is signed out.
        presenter.pinResetStore.reset()
    }
}

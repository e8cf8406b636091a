package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the count of wrong attempts of [presenter]'s screen (none kept when [attempts] is null,
 * that is when their number is not limited) and erases the data once the limit is reached.
 */
class AttemptsChangedCoroutine(private val presenter: PinScreenPresenter, private val attempts: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (attempts == null) {
            return
        }
        presenter.pinCredentialStore.pinRepository.setWrongPinInputCount(attempts)
        presenter.lockoutPolicy.onWrongAttempts(attempts)
    }
}

/*
 * Suspend function that resets the stored wrong-PIN input count to zero through the presenter's
 * credential store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayContinuation(private val owner: PinScreenPresenter) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val store = owner.pinCredentialStore
		val service = store.pinRepository
		service.setWrongPinInputCount(0)
	}
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app is back from [elapsedMillis] in the background ([PinLockActivityCallbacks]): when the
 * user has a PIN and the user's lock time has passed, the app locks, so the PIN is asked for.
 */
class RecordElapsedTimeBlock(
    private val timeoutTracker: SecurityPolicy,
    private val elapsedMillis: Long,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = timeoutTracker.repository
        if (repository.hasPin() && elapsedMillis >= repository.getLockTime().inWholeMilliseconds) {
            timeoutTracker.securityController.setLocked(true)
        }
    }
}

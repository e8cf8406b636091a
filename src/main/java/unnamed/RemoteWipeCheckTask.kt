package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.job

/**
 * The remote wipe check of [handler] for as long as the app runs: it follows the handler's state.
 */
class RemoteWipeCheckTask(private val handler: RemoteWipeHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.collectWipeState()
    }
}

/**
 * While checking is on, the selected server is asked at once and then every
 * [RemoteWipeHandler.POLL_INTERVAL_MS] whether the signed-in user was signed out by an
 * administrator; each answer goes to the check of [CoroutineStateMachine] (variant 23), which
 * ends the polling when it wipes.
 */
suspend fun RemoteWipeHandler.onWipeStateChanged(checking: Any?) {
    if (checking != true) {
        return
    }
    coroutineScope {
        pendingJob = coroutineContext.job
        flow {
            while (true) {
                emit(Unit)
                delay(RemoteWipeHandler.POLL_INTERVAL_MS)
            }
        }.collect(CoroutineStateMachine(this@onWipeStateChanged, 23))
    }
}

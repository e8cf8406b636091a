/*
 * Publishes one pending update at a time as observable state and suspends the caller until the
 * continuation stored in it is resumed.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class StateHolder2 {

    private val mutex = Mutex()
    private val state = mutableStateOf<PendingUpdate?>(null, structuralEqualityPolicy())

    suspend fun updateState(config: PollingConfig): Any? {
        // The mutex serializes callers, so a second update waits until the first has been resumed
        // and cleared.
        mutex.lock()
        try {
            return suspendCancellableCoroutine<Any?> { continuation ->
                state.value = PendingUpdate(config, continuation)
            }
        } finally {
            // State is cleared on resume, failure or cancellation alike, and before the lock is
            // released.
            state.value = null
            mutex.unlock()
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendGate : NodeContract {

    /**
     * When true, awaitOpen returns at once without suspending.
     */
    var closed = false
    var continuation: Continuation<Unit>? = null

    /**
     * Unless closed, parks the caller as the new waiting continuation; once it is resumed,
     * the previously waiting continuation is resumed as well.
     */
    suspend fun awaitOpen() {
        if (!closed) {
            val previous = this.continuation
            suspendCoroutine<Unit> {
                // Overwrites the waiter; the displaced one stays in previous until this caller
                // resumes.
                this.continuation = it
            }
            previous?.resume(Unit)
        }
    }
}

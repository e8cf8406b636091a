/*
 * Waits 200 ms, then runs the cleanup task and discards its return value. If the coroutine is
 * cancelled during the delay, the task never runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCleanupCoroutine(
    private val cleanupTask: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        cleanupTask()
    }
}

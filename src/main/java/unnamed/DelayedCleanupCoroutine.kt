package unnamed

import kotlinx.coroutines.delay

class DelayedCleanupCoroutine(
    private val cleanupTask: ActionCallback2
) {
    suspend fun run() {
        // Waits 200 ms first; cancellation during the wait skips the cleanup.
        delay(200L)
        cleanupTask.execute()
    }
}

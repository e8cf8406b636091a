/*
 * Runs the animation, then removes the callback and finishes cleanup even if the animation throws
 * or is cancelled.
 */
package unnamed

class CleanupCoroutine(
    private val pauseStatus: AnimatableHolder,
    private val closeCause: CleanupTask,
    private val callback: EventAddedB
) {
    suspend fun run() {
        try {
            pauseStatus.animate()
        } finally {
            closeCause.listeners.remove(callback)
            finishCleanup(closeCause)
        }
    }
}

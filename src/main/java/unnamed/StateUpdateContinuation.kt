/*
 * Runs as a suspending block: after animateBy returns, it clears the shown flag and then runs
 * onDone, so the callback always sees the host already hidden.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateUpdateContinuation(private val host: LimitConfig, private val onDone: Runnable) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val offsetState = host.offsetState
        // Animate the offset back to zero
        offsetState.animateBy(0.0f - offsetState.offset)
        host.visibility.shown.value = false
        onDone.run()
    }
}

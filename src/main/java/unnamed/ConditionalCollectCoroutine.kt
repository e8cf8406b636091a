/*
 * Loops while the scope's context is active, running the predicate and then awaitFinalState on the
 * same AwaitScope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException

class ConditionalCollectCoroutine(
    private val scope: CoroutineContext,
    private val predicate: suspend AwaitScope.() -> Unit
) {
    suspend fun run(currentValue: AwaitScope) {
        while (isActive(scope)) {
            try {
                predicate(currentValue)
                awaitFinalState(currentValue)
            } catch (e: CancellationException) {
                // Cancellation rethrows only when the scope is inactive; otherwise the loop
                // continues.
                if (!isActive(scope)) {
                    throw e
                }
                awaitFinalState(currentValue)
            }
        }
    }
}

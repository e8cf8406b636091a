/*
 * Collects the handler's event flow into a MultiplexCollector given 11, the handler and scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RequestCoroutine2(
    private val handler: InteractionHandler
) {
    suspend fun run(scope: CoroutineScope) {
        handler.eventSource.flow.collect(MultiplexCollector(11, handler, scope))
    }
}

/*
 * Runs producer in an oi1 built from state and the caller's coroutine context.
 */
package unnamed

suspend fun runFlow(coroutineScope: j60, state: g41, producer: suspend (oi1) -> Unit) {
    val producerScope = oi1(state, coroutineScope.coroutineContext)
    producer(producerScope)
}

/*
 * Suspending task that collects the dispatcher's flow through a MultiplexCollector, built with 8,
 * a list and the given StateMergeable collector.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class QueryTask(
        private val source: ResourceDispatcher,
        private val collector: StateMergeable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new list is made on each invocation, so every run starts empty.
        val mutableList = ArrayList<Any>()
        val upstream = source.flow
        val multiplexCollector = MultiplexCollector(8, mutableList, collector)
        // The upstream never completes, so this suspends for good
        upstream.collect(multiplexCollector)
    }
}

/*
 * Wraps a source flow so that, on collection, its values pass through a MultiplexCollector whose
 * mode and cast argument are chosen by kind before reaching the downstream collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowOperatorWrapper(
    val kind: Int,
    val source: Any,
    val argument: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 0 or 1 collects nothing and returns at once.
        when (kind) {
            0 -> {
                val handler = argument as DelegatingAdapter
                (source as Flow<Any?>).collect(
                    MultiplexCollector(0, collector, handler)
                )
            }
            1 -> {
                val sessionRepository = argument as SessionRepository
                (source as Flow<Any?>).collect(
                    MultiplexCollector(3, collector, sessionRepository)
                )
            }
        }
    }
}

/*
 * Runs the suspending delegate on a value and emits its result to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendingChainStep(private val delegate: suspend (Any?) -> Any?) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(delegate(value))
    }
}

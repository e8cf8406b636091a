/*
 * Runs FlowCollectorBlock, with owner, key, caller's scope and block, on the immediate main
 * dispatcher, suspending until it completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FlowCollectorJob(
    private val owner: ValueHolder2,
    private val flowKey: LifecycleState,
    private val block: suspend (Any?) -> Any?,
) {
    suspend fun collectFlow(scope: CoroutineScope) {
        val mainDispatcher = DispatchersHolder.main
        val immediateDispatcher = MainDispatcherHolder.dispatcher.immediate
        withContext(immediateDispatcher, FlowCollectorBlock(owner, flowKey, scope, block, null))
    }
}

/*
 * Feeds a flow collector from a PagingController. It reads the state once in the store's scope
 * context and either emits its value or throws its error. It then relays later cached values until
 * a final state arrives, skipping states equal to the start one so that value is not emitted
 * twice.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

class DataStoreLoader(
    private val store: PagingController
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val startState = withContext(store.scope.coroutineContext) { store.readState() }
        if (startState is DataState) {
            collector.emit(startState.value)
        } else if (startState is UninitializedState) {
            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        } else if (startState is ReadErrorState) {
            throw startState.error
        } else if (startState is FinalState) {
            return
        }

        // Follows the cached state after the initial one
        collector.emitAll(
            store.cache.stateFlow
                .takeWhile { it !is FinalState }
                .dropWhile { it == startState }
                .map {
                    // A later error state ends the flow by throwing, and any other non-final state
                    // must be a data state.
                    if (it is ReadErrorState) throw it.error
                    (it as DataState).value
                }
        )
    }
}

/*
 * With more than one stack entry, resets progress to zero and begins transitions for the top two
 * entries, then collects the flow through a ProgressCollector. After collection finishes it clears
 * the refreshing flag and pops the top entry; on cancellation it only clears the flag.
 */
package unnamed

import java.util.concurrent.CancellationException

/** Refreshing state handler tied to a list. */
class ListRefreshContinuation(
    private val navigator: ComposableNavigator,
    private val itemsState: StateMergeable,
    private val progress: FloatHolder,
    private val refreshingState: StateMergeable
) {
    suspend fun run(flow: ReadOnlyFlow) {
        var last: StackEntry? = null

        // At least two entries are needed, because the second transition reads index size - 2.
        if ((itemsState.value as List<*>).size > 1) {
            progress.setFloat(0f)
            last = JoinUtils.last(itemsState.value as List<*>) as StackEntry
            navigator.transitionState().begin(last)
            val lastMinusOne = (itemsState.value as List<*>)[(itemsState.value as List<*>).size - 2] as StackEntry
            navigator.transitionState().begin(lastMinusOne)
        }

        try {
            flow.collect(ProgressCollector(itemsState, refreshingState, progress, 5))
        } catch (e: CancellationException) {
            // The list size is read again because collection may have changed the list.
            if ((itemsState.value as List<*>).size > 1) {
                refreshingState.value = false
            }
            return
        }
        try {
            if ((itemsState.value as List<*>).size > 1) {
                refreshingState.value = false
                navigator.pop(last!!, false)
            }
        } catch (e: CancellationException) {
            if ((itemsState.value as List<*>).size > 1) {
                refreshingState.value = false
            }
        }
    }
}

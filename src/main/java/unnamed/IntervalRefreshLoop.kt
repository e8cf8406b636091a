package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class IntervalRefreshLoop(private val owner: ChartOwner) {

    /**
     * Runs the refresh loop.
     *
     * The loop:
     * 1. Reads the interval value from the scope's coroutine context.
     * 2. Runs as long as the coroutine scope is active.
     * 3. On every iteration, hands a new [ChartRefreshTask] to the dispatcher of the current context.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // Read once before the loop, so every task gets the same interval.
        val interval = scope.coroutineContext.milliseconds

        // Each pass dispatches a new task; the loop ends only when the scope is no longer active.
        while (scope.isActive) {
            val fire = ChartRefreshTask(owner, interval)
            coroutineContext.let(::dispatcherFor).dispatch(fire)
            delay(interval)
        }
    }
}

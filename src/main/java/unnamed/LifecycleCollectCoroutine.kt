/*
 * Collects the schedule view model's hourlyFlow into an HourlyCollector for the fragment, only
 * while the fragment's lifecycle is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LifecycleCollectCoroutine(private val owner: ScheduleNotificationFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scheduleViewModel = owner.scheduleViewModel
        val lifecycle = owner.lifecycle
        val state = Lifecycle.State.STARTED
        // Collection stops below STARTED and restarts on return to it.
        val s = scheduleViewModel.hourlyFlow.flowWithLifecycle(lifecycle, state)
        val hourlyCollector = HourlyCollector(owner)
        // collectLatest cancels a handler still running when a newer value arrives.
        s.collectLatest(hourlyCollector)
    }
}

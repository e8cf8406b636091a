package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the Scheduler's time zones for the schedule form; they reach the form through the
 * shared actions its view model follows.
 */
class InitialLoadCoroutine(private val sharedViewModel: ScheduleNotificationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sharedViewModel.loadTimeZones()
    }
}

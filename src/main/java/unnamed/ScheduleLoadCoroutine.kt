package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Tells the screens that the loaded notification's form is shown.
 */
class ScheduleLoadCoroutine(private val viewModel: ScheduleNotificationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signal()
    }
}

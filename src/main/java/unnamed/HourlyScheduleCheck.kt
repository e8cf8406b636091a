package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Whether the schedule form offers hourly schedules.
 */
class HourlyScheduleCheck(private val viewModel: NotificationSettingsViewModel2) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.hourlySupportedUseCase.invoke()
}

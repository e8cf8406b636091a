package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Follows the shared schedule actions for one schedule form's view model: a loaded notification
 * becomes the form's request and is passed to the form, and the loaded time zones go to the time
 * zone list.
 */
class SharedActionCollectCoroutine(
    private val actions: Flow<RefreshEvent>,
    private val viewModel: NotificationSettingsViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        actions.collect { action ->
            when (action) {
                is OnNotificationDetailLoaded -> {
                    viewModel.dashboardInfo = action.detail
                    viewModel.uiState = NotificationCreateMapper.fromDetail(action.detail)
                    viewModel.hourlyState.send(action)
                }
                is NotificationTimeZonesLoaded -> viewModel.runHourState.send(action.timeZones)
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

// Loads the settings list and publishes either the loaded list or the failure state.
class SyncListContinuation(val viewModel: NotificationSettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = (viewModel.settingsSource.value as NotificationSettingsRepository).fetchSettings()
        val list = result.data
        // A successful result with null data counts as a failure, so SettingsLoaded never carries
        // a null list.
        if (result.success && list != null) {
            FlowEmitter.emit(viewModel.uiState, SettingsLoaded(list))
        } else {
            FlowEmitter.emit(viewModel.uiState, SettingsLoadFailed)
        }
    }
}

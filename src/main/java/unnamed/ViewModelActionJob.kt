package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one action of the notification settings (a suspend block) in its view model's scope; the
 * state shows loading while it runs.
 */
class ViewModelActionJob(
    private val viewModel: NotificationSettingsViewModel,
    private val action: Any,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setLoading(true)
        try {
            @Suppress("UNCHECKED_CAST")
            (action as suspend () -> Unit).invoke()
        } finally {
            setLoading(false)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        val state = viewModel.state
        while (true) {
            val current = state.value as ScheduleNotificationViewState
            // 1020 keeps every field but isLoading.
            if (state.compareAndSet(current, ScheduleNotificationViewState.copy(current, isLoading, null, null, null, null, false, null, null, 1020))) {
                return
            }
        }
    }
}

package unnamed

import com.garrinix.android.R
import org.jsoup.Jsoup

/**
 * The server calls of the notification settings, by [kind]: 0 deletes the notification, 1 loads
 * it into the form, 2 runs it. Each outcome goes into the view model's state.
 */
class NotificationSettingsAction(
    private val viewModel: NotificationSettingsViewModel,
    private val notificationId: String,
    private val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.preferences
        when (kind) {
            0 -> {
                val result = repository.deleteNotification(notificationId)
                update { state ->
                    if (result.success) {
                        // 767 keeps every field but the delete event.
                        ScheduleNotificationViewState.copy(state, false, null, null, null, null, false, StateResult(notificationId), null, 767)
                    } else {
                        toast(state, R.string.notification_delete_error)
                    }
                }
            }
            1 -> {
                val result = repository.getNotificationDetail(notificationId)
                val detail = result.payload
                update { state ->
                    if (result.success && detail != null) {
                        val delivery = detail.item.delivery
                        val body = delivery.body?.let { Jsoup.parse(it).body().text() } ?: ""
                        // 962 keeps loading, the dialog and the events; the form takes the detail.
                        ScheduleNotificationViewState.copy(state, false, detail, detail.name, delivery.subject ?: "", body, false, null, null, 962)
                    } else {
                        toast(state, R.string.notification_list_with_details_loading_error)
                    }
                }
            }
            else -> {
                val result = repository.runNotification(notificationId)
                update { state ->
                    toast(state, if (result.success) R.string.toast_notification_run_success else R.string.notification_run_error)
                }
            }
        }
    }

    // 511 keeps every field but the toast event.
    private fun toast(state: ScheduleNotificationViewState, message: Int): ScheduleNotificationViewState =
        ScheduleNotificationViewState.copy(state, false, null, null, null, null, false, null, StateResult(message), 511)

    private fun update(change: (ScheduleNotificationViewState) -> ScheduleNotificationViewState) {
        val state = viewModel.state
        while (true) {
            val current = state.value as ScheduleNotificationViewState
            if (state.compareAndSet(current, change(current))) {
                return
            }
        }
    }
}

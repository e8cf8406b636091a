package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garrinix.android.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The notifications manager: the list of every scheduled notification of the user and which one
 * is selected. The pane visibilities live in the saved state, so a recreated screen shows the
 * same panes.
 */
class NotificationViewModel internal constructor(
    private val repository: NotificationRepository,
    val preferences: SavedStateHandle,
    context: Context,
) : ViewModel() {

    private val stateChannel = Channel<NotificationsState>(Channel.BUFFERED)
    val notificationFlow: Flow<NotificationsState> = stateChannel.receiveAsFlow()

    private val effectChannel = Channel<NotificationEffect>(Channel.BUFFERED)
    val eventFlow: Flow<NotificationEffect> = effectChannel.receiveAsFlow()

    val scheduleNotificationVisibility: StateFlow<Visibility> =
        preferences.getStateFlow("schedule_notification_displayed_key", Visibility.GONE)
    val notificationListVisibility: StateFlow<Visibility> =
        preferences.getStateFlow("notification_list_displayed_key", Visibility.VISIBLE)

    /** Position of the selected notification in [notificationList]. */
    val settingsFlow = MutableStateFlow(0)

    val isActionCollectionStarted = AtomicBoolean(false)

    /** On a tablet the schedule pane stays on screen beside the list. */
    val isScheduleVisible: Boolean = context.resources.getBoolean(R.bool.is_tablet)

    var isLoaded = false

    val notificationList: MutableList<NotificationItem> = ArrayList()

    val notifications: List<NotificationItem>
        get() = notificationList

    suspend fun load() {
        stateChannel.send(NotificationsState.DataLoading)
        val result = repository.getNotifications(false)
        isLoaded = true
        val items = result.payload
        if (result.success && items != null) {
            notificationList.clear()
            notificationList.addAll(items)
        }
        publishList(result.error)
    }

    fun onNotificationSelected(position: Int) {
        val item = notificationList.getOrNull(position) ?: return
        settingsFlow.value = position
        preferences["schedule_notification_displayed_key"] = Visibility.VISIBLE
        preferences["notification_list_displayed_key"] =
            if (isScheduleVisible) Visibility.VISIBLE else Visibility.GONE
        effectChannel.trySend(NotificationEffect.NotificationSelected(item.id, item.exportType))
    }

    /**
     * Applies what the schedule screen reports: a changed name or a deleted notification changes the
     * list; the screen is told when the form can be saved and what to tell the user.
     */
    suspend fun takeAction(action: RefreshEvent) {
        when (action) {
            ConstantTag.PENDING -> effectChannel.send(NotificationEffect.SaveEnabled)
            is NotificationUpdated -> {
                effectChannel.send(NotificationEffect.SaveEnabled)
                effectChannel.send(NotificationEffect.Message(R.string.toast_notification_update_success))
                val id = action.entity.id
                val index = notificationList.indexOfFirst { it.id == id }
                if (index >= 0) {
                    val item = notificationList[index]
                    notificationList[index] = item.copy(name = action.entity.name ?: item.name)
                    publishList(null)
                }
            }
            is NotificationUpdateFailed -> {
                effectChannel.send(NotificationEffect.SaveEnabled)
                effectChannel.send(NotificationEffect.Message(R.string.notification_update_error))
            }
            is NotificationRan -> effectChannel.send(NotificationEffect.NotificationRan)
            is NotificationRunFailed -> effectChannel.send(NotificationEffect.Message(R.string.notification_run_error))
            is NotificationDeleteFailed -> effectChannel.send(NotificationEffect.Message(R.string.notification_delete_error))
            is NotificationDeleted -> {
                effectChannel.send(NotificationEffect.Message(R.string.toast_notification_delete_success))
                if (notificationList.removeAll { it.id == action.id }) {
                    settingsFlow.value = 0
                    preferences["schedule_notification_displayed_key"] =
                        if (isScheduleVisible) Visibility.INVISIBLE else Visibility.GONE
                    preferences["notification_list_displayed_key"] = Visibility.VISIBLE
                    publishList(null)
                }
            }
        }
    }

    private suspend fun publishList(error: String?) {
        if (notificationList.isEmpty()) {
            stateChannel.send(NotificationsState.DataLoadFailure(error))
        } else {
            stateChannel.send(NotificationsState.Success(notificationList))
        }
    }
}

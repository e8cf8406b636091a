package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shared by the schedule screen and the screen that hosts it: runs the server calls of one
 * notification (detail, create, update, delete, run) and reports each outcome on
 * [scheduleNotificationSharedActionFlow], which the host screens and the schedule form collect.
 */
class ScheduleNotificationViewModel internal constructor(
    private val repository: NotificationRepository,
) : ViewModel() {

    val events = MutableSharedFlow<RefreshEvent>(extraBufferCapacity = 16)
    val scheduleNotificationSharedActionFlow: SharedFlow<RefreshEvent> = events

    private val busy = MutableStateFlow(false)

    /** True while a server call of this view model runs. */
    val dataTransfer: StateFlow<Boolean> = busy

    /** Every notification of the user, for the check that a new name is not taken yet. */
    var existingNotifications: List<NotificationItem> = emptyList()

    fun launchRequest(block: suspend () -> Unit): Job = viewModelScope.launch {
        busy.value = true
        try {
            block()
        } finally {
            busy.value = false
        }
    }

    fun updateNotification(entity: GarrinixNotificationCreateEntity) {
        launchRequest {
            val result = repository.updateNotification(entity)
            events.emit(if (result.success) NotificationUpdated(entity) else NotificationUpdateFailed(result.error))
        }
    }

    suspend fun createNotification(entity: GarrinixNotificationCreateEntity) {
        val result = repository.createNotification(entity)
        events.emit(if (result.success) NotificationCreated(entity) else NotificationCreateFailed(result.error))
    }

    suspend fun loadNotificationDetail(notificationId: String) {
        val result = repository.getNotificationDetail(notificationId)
        val detail = result.payload
        events.emit(if (result.success && detail != null) OnNotificationDetailLoaded(detail) else NotificationDetailFailed(result.error))
    }

    suspend fun loadTimeZones() {
        val result = repository.getTimeZones()
        val timeZones = result.payload
        if (result.success && timeZones != null) {
            events.emit(NotificationTimeZonesLoaded(timeZones))
        }
    }

    suspend fun loadExistingNotifications() {
        val result = repository.getNotifications(false)
        val items = result.payload
        if (result.success && items != null) {
            existingNotifications = items
        }
    }

    fun deleteNotification(notificationId: String) {
        launchRequest {
            val result = repository.deleteNotification(notificationId)
            events.emit(if (result.success) NotificationDeleted(notificationId) else NotificationDeleteFailed(result.error))
        }
    }

    /**
     * Loads a notification that the current dashboard is to be added to.
     */
    fun addDashboard(notificationId: String) {
        launchRequest {
            val result = repository.getNotificationDetail(notificationId)
            val detail = result.payload
            events.emit(if (result.success && detail != null) DashboardInfoLoaded(detail) else NotificationDetailFailed(result.error))
        }
    }

    fun runNotification(notificationId: String) {
        launchRequest {
            val result = repository.runNotification(notificationId)
            events.emit(if (result.success) NotificationRan(notificationId) else NotificationRunFailed(result.error))
        }
    }
}

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The notifications of one dashboard (its collated notifications), kept in step with what the
 * schedule screen creates, changes and deletes.
 */
class NotificationListViewModel internal constructor(
    private val repository: NotificationRepository,
) : ViewModel() {

    private val notifications = MutableStateFlow<List<NotificationItem>>(emptyList())
    val stateStore: StateFlow<List<NotificationItem>> = notifications

    private val events = MutableSharedFlow<GarrinixNotificationCreateEntity>(replay = 1)

    /** The latest notification that waits for its dashboard bookmark. */
    val eventFlow: Flow<GarrinixNotificationCreateEntity> = events

    private val started = AtomicBoolean(false)

    /**
     * Follows the schedule screen's outcomes once per view model: a created or deleted
     * notification reloads the list, a changed one is renamed in place, and a notification loaded
     * to take the current dashboard waits for the dashboard's bookmark.
     */
    fun start(actions: Flow<RefreshEvent>) {
        if (started.getAndSet(true)) return
        viewModelScope.launch {
            actions.collect { action ->
                when (action) {
                    is NotificationCreated, is NotificationDeleted -> loadNotifications()
                    is NotificationUpdated -> {
                        val entity = action.entity
                        notifications.value = notifications.value.map {
                            if (it.id == entity.id) it.copy(name = entity.name ?: it.name) else it
                        }
                    }
                    is DashboardInfoLoaded -> events.emit(NotificationCreateMapper.fromDetail(action.dashboardInfo))
                }
            }
        }
    }

    fun loadNotifications() {
        viewModelScope.launch {
            val result = repository.getNotifications(true)
            val items = result.payload
            if (result.success && items != null) {
                notifications.value = items
            }
        }
    }

    /**
     * The notification with the dashboard's new bookmark in its render URL.
     */
    suspend fun createBookmark(
        entity: GarrinixNotificationCreateEntity,
        bookmarkId: String?,
        dashboardId: String?,
        collectionId: String?,
        dashboardName: String?,
        collectionName: String?,
    ): GarrinixNotificationCreateEntity {
        val url = entity.renderParams?.url ?: return entity.copy(bookmarkId = bookmarkId)
        val base = url.substringBefore('?')
        val renderUrl = if (bookmarkId != null) "$base?bookmark=$bookmarkId" else base
        val renderParams = entity.renderParams?.copy(url = renderUrl)
        return entity.copy(
            bookmarkId = bookmarkId,
            renderParams = renderParams,
            fileName = entity.fileName ?: dashboardName,
            scheduleRenderInfoList = listOf(ScheduleRenderInfo(null, null, 1, renderUrl)),
        )
    }
}

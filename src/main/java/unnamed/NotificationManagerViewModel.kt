package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The Compose notifications manager: every notification of the user and the selected one.
 */
class NotificationManagerViewModel internal constructor(
    private val repository: NotificationRepository,
) : BaseViewModel() {

    val uiState = MutableStateFlow(NotificationListViewState(null, true, emptyList<NotificationItem>()))

    init {
        scope.launch {
            val result = repository.getNotifications(false)
            // The list is the loaded one, or empty when loading failed.
            uiState.value = NotificationListViewState(uiState.value.selectedNotification, false, result.payload ?: emptyList<NotificationItem>())
        }
    }

    /**
     * A closed detail pane drops the selection, so that tapping the same notification opens it
     * again.
     */
    fun onDetailPaneExpandedChanged(isExpanded: Boolean) {
        if (!isExpanded) {
            uiState.value = NotificationListViewState.copy(uiState.value, null, null, 6)
        }
    }
}

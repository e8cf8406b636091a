package unnamed

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The dashboard notifications screen: the list of the dashboard's notifications, then the form of
 * one. The loading screen is shown while a server call of the schedule view model runs.
 */
class DashboardNotificationViewModel : ViewModel() {

    private val uiState = MutableStateFlow(DashboardNotificationUiState(NotificationScreen.DASHBOARD_NF_LIST_SCREEN))
    val uiStateFlow: StateFlow<DashboardNotificationUiState> = uiState

    private var shownScreen = NotificationScreen.DASHBOARD_NF_LIST_SCREEN

    val isSharedActionCollectorStarted = AtomicBoolean(false)

    /**
     * Follows the schedule view model's busy flag until the screen goes away.
     */
    suspend fun onDashboardCreated(dataTransfer: StateFlow<Boolean>) {
        dataTransfer.collect { busy ->
            uiState.update {
                if (busy) {
                    if (it.screen != NotificationScreen.LOADING_SCREEN) shownScreen = it.screen
                    it.copy(screen = NotificationScreen.LOADING_SCREEN)
                } else {
                    it.copy(screen = shownScreen)
                }
            }
        }
    }

    /**
     * The form is shown: the end of a server call it starts brings the form back, not the list.
     */
    fun onFormShown() {
        shownScreen = NotificationScreen.CREATE_DASHBOARD_NF_SCREEN
        uiState.update { if (it.screen == NotificationScreen.LOADING_SCREEN) it else it.copy(screen = shownScreen) }
    }

    /**
     * A created, changed or deleted notification brings the screen back to the list.
     */
    fun onSharedAction(action: RefreshEvent) {
        if (action is NotificationCreated || action is NotificationUpdated || action is NotificationDeleted) {
            shownScreen = NotificationScreen.DASHBOARD_NF_LIST_SCREEN
            uiState.update { if (it.screen == NotificationScreen.LOADING_SCREEN) it else it.copy(screen = shownScreen) }
        }
    }
}

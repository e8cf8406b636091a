package unnamed

import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity2

/** Adds a primary item for the selected notification to the controller, then suspends on it. */
class NotificationRegistrationContinuation(
    private val controller: NavigationController,
    private val userState: StateMergeable
) {
    suspend fun run() {
        val i = NotificationManagerActivity2.DEFAULT_INT
        // The cast throws ClassCastException if userState holds any other view state type.
        val selected = (userState.value as NotificationListViewState).selectedNotification
        val item = ScaffoldDestinationItem(DestinationRole.Primary, selected)
        // Added before suspending on awaitRegistration.
        controller.items.add(item)
        controller.awaitRegistration()
    }
}

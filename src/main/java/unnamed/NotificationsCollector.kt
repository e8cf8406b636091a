/*
 * Collects the notification view model's state through FlowLifecycle.withLifecycle with STARTED as
 * the minimum state, and feeds each value to an ActivityFlowCollector bound to the activity.
 */
package unnamed

import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity

class NotificationsCollector(
    private val activity: NotificationManagerActivity
) {
    suspend fun run() {
        val defaultValue: Int = NotificationManagerActivity.DEFAULT_INT
        val viewModel = activity.getNotificationViewModel()
        val minState = LifecycleState.STARTED

        FlowLifecycle.withLifecycle(
            viewModel.notificationsState,
            activity.X,
            minState
        ).collectWith(ActivityFlowCollector(activity, 1))
    }

}

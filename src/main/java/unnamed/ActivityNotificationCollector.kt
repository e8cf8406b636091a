/*
 * Passes the notification view model's stateFlow, the activity's X and STARTED to zA2.a, then
 * gives b a NotificationActivityCollector of kind 0.
 */
package unnamed

import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity

suspend fun collectActivityNotifications(notificationManagerActivity: NotificationManagerActivity) {
    NotificationManagerActivity.DEFAULT_INT
    val notificationsViewModel = notificationManagerActivity.notificationViewModel
    val state = VT0.STARTED
    val lifecycleFlow = zA2.a(notificationsViewModel.stateFlow, notificationManagerActivity.X, state)
    lifecycleFlow.b(NotificationActivityCollector(notificationManagerActivity, 0))
}

/*
 * Fetches notifications once, then shows the list only when the fetch succeeded with a non-empty
 * list; otherwise it emits the hidden state.
 */
package unnamed

suspend fun NotificationViewModel.loadNotificationList() {
    val result = notificationsProvider.repository.fetchNotifications(false)
    // Set before the check, so a failed or empty fetch still counts as loaded.
    loaded = true
    val canShow = result.isSuccess
    val items = result.data as List<NotificationsState>?
    if (canShow && items != null && items.isNotEmpty()) {
        notifications.addAll(items)
        emitState(channel, NotificationsShown)
        visibility.update(VisibilityState.VISIBLE, "notification_list_displayed_key")
    } else {
        emitState(channel, NotificationsHidden)
    }
}

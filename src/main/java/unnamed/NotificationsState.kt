package unnamed

/**
 * The loading of the notifications list.
 */
sealed class NotificationsState {
    data object DataLoading : NotificationsState()

    data class DataLoadFailure(val error: String?) : NotificationsState()

    data class Success(val data: List<NotificationItem>) : NotificationsState()
}

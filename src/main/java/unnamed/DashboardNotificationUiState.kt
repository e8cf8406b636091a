package unnamed

data class DashboardNotificationUiState(
    val screen: NotificationScreen,
)

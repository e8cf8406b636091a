package unnamed

data class NotificationCreated(val entity: GarrinixNotificationCreateEntity) : RefreshEvent()

data class NotificationCreateFailed(val error: String?) : RefreshEvent()

data class NotificationUpdated(val entity: GarrinixNotificationCreateEntity) : RefreshEvent()

data class NotificationUpdateFailed(val error: String?) : RefreshEvent()

data class NotificationDeleted(val id: String) : RefreshEvent()

data class NotificationDeleteFailed(val error: String?) : RefreshEvent()

data class NotificationRan(val id: String) : RefreshEvent()

data class NotificationRunFailed(val error: String?) : RefreshEvent()

data class NotificationDetailFailed(val error: String?) : RefreshEvent()

data class NotificationTimeZonesLoaded(val timeZones: List<String>) : RefreshEvent()

data class DashboardInfoLoaded(val dashboardInfo: NotificationDetail) : RefreshEvent()

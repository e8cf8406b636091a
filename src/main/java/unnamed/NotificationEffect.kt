package unnamed

sealed class NotificationEffect {
    data class NotificationSelected(val id: String, val exportType: String) : NotificationEffect()
}

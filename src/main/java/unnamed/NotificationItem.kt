package unnamed

/**
 * One row of the notifications list.
 */
data class NotificationItem(
    val id: String,
    val exportType: String,
    val name: String,
)

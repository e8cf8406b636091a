package unnamed

/**
 * A scheduled notification as the server returns it, with its job in [item].
 */
data class NotificationDetail(
    val type: String,
    val id: String,
    val name: String,
    val spaceId: String,
    val userId: String,
    val executionStatus: Boolean,
    val createdDate: String,
    val modifiedDate: String,
    val run: Boolean,
    val item: NotificationJobDetail,
)

package unnamed

/**
 * A scheduled notification as the server returns it, with its job in [item].
 */
data class NotificationDetail(
    @JvmField val type: String,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val spaceId: String,
    @JvmField val userId: String,
    @JvmField val executionStatus: Boolean,
    @JvmField val createdDate: String,
    @JvmField val modifiedDate: String,
    @JvmField val run: Boolean,
    @JvmField val item: NotificationJobDetail,
)

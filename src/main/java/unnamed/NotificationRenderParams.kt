package unnamed

data class NotificationRenderParams(
    val url: String?,
    val height: Int?,
    val width: Int?,
)

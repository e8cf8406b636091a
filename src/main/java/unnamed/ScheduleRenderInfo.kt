package unnamed

/**
 * One rendered page of a notification; a dashboard notification has one per dashboard.
 */
data class ScheduleRenderInfo(
    val id: String?,
    val scheduleId: String?,
    val renderId: Int?,
    val url: String?,
)

package unnamed

/**
 * One schedule of a notification: a Quartz cron expression (seconds first) in a time zone.
 */
data class NotificationSchedule(
    val scheduleId: String?,
    val jobId: String?,
    val cronExpression: String?,
    val timeZone: String?,
    val enabled: Boolean,
)

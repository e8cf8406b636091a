package unnamed

/**
 * How often a notification is sent.
 */
enum class ScheduleType {
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
}

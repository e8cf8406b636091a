package unnamed

/*
 * The schedule form's use cases that NotificationSettingsViewModel2 is built with. The form reads
 * the schedule's fields itself (PathPatterns tells an hourly expression); of these, only the
 * hourly check is asked.
 */

class WeeklyUseCase

class HourlyUseCase

class IsNotificationRunWeeklyUseCase

class IsNotificationRunMonthlyUseCase

class GetHourlyNotificationValueByIndexUseCase

class GetIndexOfHourlyNotificationUseCase

/**
 * Whether the form offers hourly schedules ("start/interval" in the hours field); the Scheduler
 * API the app talks to reads such expressions, so it always does.
 */
class IsHourlyNotificationSupportedUseCase {
    suspend operator fun invoke(): Boolean = true
}

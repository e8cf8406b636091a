/*
 * Suspends until the view model's events accept ConstantTag.PENDING.
 */
package unnamed

suspend fun ScheduleNotificationViewModel.signal() {
    events.emit(ConstantTag.PENDING)
}

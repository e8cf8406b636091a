package unnamed

/**
 * Loads one notification for the schedule form; the shared view model reports it.
 */
class ControllerLoadCoroutine(
    private val viewModel: ScheduleNotificationViewModel,
    private val notificationId: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.loadNotificationDetail(notificationId)
    }
}

package unnamed

/**
 * Sends a new notification; the shared view model reports the outcome.
 */
class CreateNotificationCoroutine(
    private val viewModel: ScheduleNotificationViewModel,
    private val entity: GarrinixNotificationCreateEntity,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.createNotification(entity)
    }
}

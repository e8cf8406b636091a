/*
 * Runs as a suspend lambda that either syncs or creates a notification entity through the view
 * model's APIs, then reports the outcome on the view model's channel. A success sends an event
 * carrying the entity or a new notification, and a failure sends an error event with the response
 * message.
 */
package unnamed

class GarrinixNotificationSyncCoroutine(val controllerHolder: ScheduleNotificationViewModel, val entity: GarrinixNotificationCreateEntity, val resourceId: Int): suspend () -> Unit {
    override suspend fun invoke() {
        // 0 syncs the entity, any other value creates it
        when (resourceId) {
            0 -> {
                // The sync path sends the entity back unchanged on success, whether or not it has
                // an id.
                val syncResponse = controllerHolder.repository.api.sync(entity)
                if (syncResponse.success) {
                    controllerHolder.channel.send(NotificationEntityEvent(entity))
                } else {
                    controllerHolder.channel.send(NotificationErrorEvent(syncResponse.message))
                }
            }
            else -> {
                val createResponse = controllerHolder.creator.api.create(entity)
                if (createResponse.success) {
                    // A missing id throws after the server has already accepted the create, so no
                    // event reaches the channel. A missing exportType or name becomes "".
                    val notification = GarrinixNotification(
                        entity.id ?: throw IllegalStateException("GarrinixNotificationCreateEntity must have id when converting to GarrinixNotification!"),
                        entity.exportType ?: "",
                        entity.name ?: ""
                    )
                    controllerHolder.channel.send(GarrinixNotificationEvent(notification))
                } else {
                    controllerHolder.channel.send(GarrinixNotificationErrorEvent(createResponse.message))
                }
            }
        }
    }

}

/*
 * Sends a NotificationSelectedEvent for the owner's item at index to the owner's event channel.
 */
package unnamed

class ItemCollector(
    val owner: NotificationViewModel,
    val index: Int
) {
    suspend fun collectItem() {
        EventSender.send(
            owner.eventChannel,
            NotificationSelectedEvent(owner.items[index] as NotificationItem)
        )
    }
}

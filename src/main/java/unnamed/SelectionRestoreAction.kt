/*
 * Refreshes notifications at a position. It then selects the preceding item or, if the list is
 * empty, resets the stored selection to 0 and emits an empty event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SelectionRestoreAction(
    private val presenter: NotificationViewModel,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isNotificationOpened = presenter.isNotificationOpened
        val outputs = presenter.outputs
        emitEvent(outputs, NotificationsRefresh(position, !isNotificationOpened))
        if (presenter.items.isNotEmpty()) {
            // Clamped at zero: position 0 selects 0, and position 3 selects 2.
            presenter.select(Math.max(0, position - 1), isNotificationOpened)
        } else {
            presenter.state.put(0, "selected_position_key")
            emitEvent(outputs, NotificationsEmpty)
        }
    }
}

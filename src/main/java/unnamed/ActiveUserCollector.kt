/*
 * Builds a suspend block that waits for the first active entry and stores its id and offset in the
 * view model. On each main-pass event it then follows the tracked entry, or else the first active
 * one, until an event has none active, when it clears the id and stops.
 */
package unnamed

fun activeUserCollector(viewModel: UserViewModel): suspend UserEventScope.() -> Unit = {
    val firstEntry = awaitFirstActiveEntry()
    viewModel.activeUserId = UserId(firstEntry.id)
    viewModel.lastOffset = OffsetValue(firstEntry.offset)

    while (true) {
        val activeEntries = awaitUserEvent(UpdatePass.Main).users.filter { it.isActive }
        // Prefer the entry that is already tracked, otherwise fall back to the first active one
        val activeEntry = activeEntries.firstOrNull { entry ->
            val activeUserId = viewModel.activeUserId
            activeUserId != null && entry.id == activeUserId.value
        } ?: activeEntries.firstOrNull()
        if (activeEntry != null) {
            viewModel.activeUserId = UserId(activeEntry.id)
            viewModel.lastOffset = OffsetValue(activeEntry.offset)
        }
        if (activeEntries.isEmpty()) {
            viewModel.activeUserId = null
            break
        }
    }
}

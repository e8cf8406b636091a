package unnamed

internal suspend fun EventViewModel.sendEvent(event: Int) {
    // The int is wrapped in a MenuItemEvent before it is emitted.
    events.emitEvent(MenuItemEvent(event))
}

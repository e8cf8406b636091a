package unnamed

import unnamed.DashboardViewModel as EventViewModel

internal suspend fun EventViewModel.sendEvent(event: Int) {
    // The int is wrapped in a MenuItemEvent before it is emitted.
    menuEvents.emit(MenuItemEvent(event))
}

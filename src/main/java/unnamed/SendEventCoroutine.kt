/*
 * Wraps the event code in a MenuItemEvent and emits it on menuEvents.
 */
package unnamed

internal suspend fun DashboardViewModel.sendEvent(event: Int) {
    menuEvents.emit(MenuItemEvent(event))
}

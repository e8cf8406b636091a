/*
 * Posts the recomputed selected-server index as a pending change only when it differs.
 */
package unnamed

suspend fun intValueCheckContinuation(server: ServerListViewModel) {
    val selectedIndex: Int = ServerListViewModel.findSelectedServerIndex(server)

    if (selectedIndex != server.selectedIndex) {
        server.pendingChanges.set(AsyncResult<Int>(selectedIndex))
    }
}

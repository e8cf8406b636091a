/*
 * Returns the selected server; a repository of another type throws ClassCastException.
 */
package unnamed

suspend fun ServerInfoManager.fetchSelectedServerExtra(): Any? {
    return (repository as ServerRepository).getSelectedServer()
}

/*
 * Switches the login view model to the server with the given id.
 */
package unnamed

internal suspend fun LoginViewModel.selectServer(serverId: String) {
    switchUserByName.switchTo(serverId)
}

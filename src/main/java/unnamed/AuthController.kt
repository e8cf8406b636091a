package unnamed

/**
 * Logs the user out: the session, the notifier, the server selection, the device status, the main
 * screen, the account monitor and the login state.
 */
class AuthController(
    val authManager: Any?,
    val userNotifier: UserNotifier,
    val serverSelectionHandler: ServerSelectionHandler,
    val deviceStatus: SecurityControllerHolder,
    val screenController: ScreenController,
    val accountMonitor: AccountMonitor,
    val loginStateRepository: Any?,
) {
    // getstarted: the sign-out that the PIN wipe-out, the forgotten PIN and the remote wipe run
    // (DialogController): the stored login state is cleared and the session reads as signed out.
    suspend fun logout() {
        (loginStateRepository as SessionRepository2).logOut()
        (authManager as AuthManager).logOut()
    }
}

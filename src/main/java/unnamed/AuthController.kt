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
    /**
     * Signs the user out: the login state (cloud user and OAuth session) is cleared first, then the
     * auth state becomes the signed-out one.
     */
    suspend fun logout() {
        (loginStateRepository as SessionRepository2).logOut()
        (authManager as AuthManager).logout()
    }
}

package unnamed

/**
 * Makes a stored user the app's current user: [loggedIn] true for a user who has just signed in
 * (AuthManager.loginUser, the user is logged in), false for one taken up without a sign-in
 * (AuthManager.switchUser).
 */
class SwitchUserUseCase(private val authManager: AuthManager) {
    suspend fun switchUser(userId: Int, loggedIn: Boolean) {
        if (loggedIn) {
            authManager.loginUser(userId)
        } else {
            authManager.switchUser(userId)
        }
    }
}

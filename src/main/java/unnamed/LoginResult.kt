package unnamed

/**
 * The outcome of signing in again (BasicAuthReLoginHandler.reLoginBasicAuth): whether it worked,
 * whether the user has to go to the login screen, and the message of any other error.
 */
data class LoginResult(
    val errorMessage: String?,
    val authSuccess: Boolean,
    val shouldShowLoginScreen: Boolean,
)

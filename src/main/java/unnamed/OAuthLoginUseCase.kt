package unnamed

/**
 * The OAuth sign-in of the selected server that [AppUnlockViewModel.startLogin] runs (its
 * loginUseCase): the controller's account login (the browser step), then the signed-in cloud user
 * is saved as the app's logged-in user. The result is true on success; otherwise it carries the
 * token error and the user error, one a line (a plain failure when there is no error text).
 */
class OAuthLoginUseCase(private val saveOnlineLoggedInUserStateUseCase: CreateUserUseCase) {

    suspend fun login(controller: OAuthLoginController, showInterstitial: Boolean, force: Boolean): LoadResult {
        // A forced login, like switching accounts, always asks the user to sign in again.
        val authResult = controller.performAccountLogin(showInterstitial || force)
        val tokenResult = authResult.tokenResult
        val userResult = authResult.userResult
        if (tokenResult == null || !tokenResult.success || userResult == null || !userResult.success) {
            val errorMessage = listOfNotNull(tokenResult?.error, userResult?.error).joinToString("\n")
            return if (errorMessage.isNotBlank()) LoadResult.error(errorMessage) else LoadResult(false)
        }
        userResult.result?.let { saveOnlineLoggedInUserStateUseCase.createUser(it.name, it.displayName, null) }
        return LoadResult(true)
    }
}

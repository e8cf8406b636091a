package unnamed

class ReAuthenticateJob(private val request: BasicAuthReLoginHandler, private val password: String) {
    suspend fun run(): Boolean {
        val auth = request.authRepository as AuthRepositoryImpl
        val context = request.context
        val user = request.userPrefsRepository.get().currentUsername()
        val cookieManager = auth.cookieManager
        try {
            // Logs in again with the current username and the given password. An AuthException is
            // logged and rethrown, so returning true means the login succeeded.
            val response = auth.doLoginRequest(user, null, password, "MOBILE")
            AppLogger.debug("Authenticator", "ReAuth Response - $response")
            LoginHelper.handleLoginResponse("Authenticator", cookieManager, response, auth.credentialsRepository)
            // This runs after handleLoginResponse has been given the cookie manager, and the
            // session then stores the serialized cookie store.
            auth.appContainer.session.update(cookieManager.cookieStore.serialize(), false)
            performLogin("Authenticator", context, auth.appContainer, false)
        } catch (exception: AuthException) {
            val message = exception.message
            AppLogger.error("Authenticator", "ReAuth Failed - ${exception.statusCode}, $message")
            throw exception
        }
        return true
    }
}
